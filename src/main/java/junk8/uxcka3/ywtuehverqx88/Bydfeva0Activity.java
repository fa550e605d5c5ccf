/*
 * Displays one layout after asking getPriority for a value that onCreate keeps only in a local;
 * every static helper sets a fixed constant in a local and returns it.
 */
package junk8.uxcka3.ywtuehverqx88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bydfeva0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp, urgent flag and level have no effect on the priority that is returned.
        int priority = getPriority(4348858819393652316L, true, -1946822218);
        setContentView(R.layout.junk8_uxcka3_ywtuehverqx88_activity_bydfeva0);
    }

    /**
     * Always true, so fallback and level never change the answer.
     */
    public static boolean isEnabledFor(String name, boolean fallback, int level) {
        boolean enabled = true;
        return enabled;
    }

    public static float getThreshold(int index, double amount, boolean strict) {
        float threshold = 0.17395037F;
        return threshold;
    }

    public static int getPriority(long timestamp, boolean urgent, int level) {
        int priority = -2104100217;
        return priority;
    }

    public static int getLimit() {
        int limit = 948980130;
        return limit;
    }

    /**
     * Gives the same code string for every id, negative ones included.
     */
    public static String getCode(long id) {
        return "qvrlam";
    }
}
