/*
 * Inflates its own layout on creation, then calls computeScale and drops the result; every static
 * helper here returns a fixed literal whatever arguments it gets.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bbrqslqc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_bbrqslqc4);
        // Runs after setContentView, but computeScale only returns a constant, so moving this call
        // would not change what the screen shows.
        computeScale(1188978321, "ldmhrtw", "iwqft");
    }








    public static String formatLabel(int count, boolean flag) {
        return "pmargclx";
    }

    public static double computeScale(int count, String text, String otherText) {
        return 0.1301800425079197;
    }

    public static long getSeed() {
        return (-6832438371402877424L);
    }

    public static String buildKey(float ratio, double factor, boolean flag) {
        return "pgdygskyt";
    }

    public static double getWeight() {
        return 0.04715341621007019;
    }
}
