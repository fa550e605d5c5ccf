/*
 * Shows one screen from its layout. Its three static helpers return constants and ignore their
 * parameters, and onCreate calls checkFlags with literal arguments before setting the content
 * view.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Urfxvjem12Activity extends Activity {
    public static double sizeFactor(boolean active) {
        return 0.4572167220608401;
    }

    /**
     * Reads none of its arguments, so the answer is false for any active, delta, version or tag.
     */
    public static boolean checkFlags(boolean active, long delta, int version, String tag) {
        return false;
    }

    public static int countItems(long weight, long ratio, double scale) {
        return 632127349;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(true, 2816187628567685108L, 1311932491, "cnpihkrdf");
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_urfxvjem12);
    }
}
