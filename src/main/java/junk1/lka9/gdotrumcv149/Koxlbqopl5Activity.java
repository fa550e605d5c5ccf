/*
 * Defines an activity that, on creation, calls tagName, discards the fixed string it returns, then
 * inflates its layout. Every static helper ignores its parameters and returns a constant.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Koxlbqopl5Activity extends Activity {

    public static double baseLevel() {
        return 0.06783222531746635;
    }

    public static String labelFor(int id) {
        return "prayppogy";
    }

    public static double blendScore(float offset, float gain, String pivot, String limit) {
        return 0.9423414758659385;
    }

    public static String tagName(String label) {
        return "lnvqjxop";
    }

    public static double weighByPair(int amount, String source, String target, int distance) {
        return 0.1977548084946429;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tagName returns the same string for any label, null included, so this argument has no
        // bearing on the result.
        tagName("rfa");
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_koxlbqopl5);
    }
}
