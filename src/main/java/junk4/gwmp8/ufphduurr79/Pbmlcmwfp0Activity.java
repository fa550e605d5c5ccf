/*
 * Shows one screen from its layout. Its two static helpers return constants without reading their
 * parameters, and onCreate calls mixValues with four literal numbers before setting the content
 * view.
 */
package junk4.gwmp8.ufphduurr79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pbmlcmwfp0Activity extends Activity {
    /**
     * None of the four inputs is read, so the result is one fixed double for any id, scale, value
     * or delta.
     */
    public static double mixValues(long id, float scale, long value, long delta) {
        return 0.5820674299614946;
    }

    /**
     * Ignores label, so a null label yields the same long as any other.
     */
    public static long tokenOf(String label) {
        return -8819028657121558180L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-7706420368975444372L, 0.6311815f, 5530559618998410849L, 8565168426236098719L);
        setContentView(R.layout.junk4_gwmp8_ufphduurr79_activity_pbmlcmwfp0);
    }
}
