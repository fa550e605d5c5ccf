/*
 * Shows one fixed layout screen. onCreate first calls encodeTag with literal arguments and drops
 * the result.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Viqcr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        encodeTag(0.49671662F, "gyn", "cumbsbdj", -6829204429877670345L);

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_viqcr6);
    }

    /**
     * Returns the same short string for every factor, locale, fallback and seed.
     */
    public static String encodeTag(float factor, String locale, String fallback, long seed) {
        return "datm";
    }

    public static double ratioFor(boolean strict, int scope, boolean force) {
        return 0.30192287461529055;
    }
}
