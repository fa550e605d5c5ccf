/*
 * An Android activity that inflates its layout first and then calls an offset helper, discarding
 * its int result. Its five static helpers each return a fixed value and share no state.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ggyturjg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_ggyturjg7);
        computeOffset(0.46619797065617663, "vpdjytj", 0.8511762272774405);
    }

    public static String buildKey(double ratio, int count) {
        return "kkay";
    }

    /**
     * Neither ratio nor the text is read, so a null text or NaN ratios give the same result.
     */
    public static int computeOffset(double firstRatio, String text, double secondRatio) {
        return -685349808;
    }

    public static String formatValue(float amount) {
        return "fmcdbpkyr";
    }

    public static float readScale(int count, float amount) {
        return 0.5093723F;
    }

    public static float readLimit(double ratio, long value, boolean flag) {
        return 0.16389853F;
    }
}
