/*
 * Inflates its layout when created and calls nothing else; each static helper returns a constant
 * and shares no state.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xhehbnuji13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_xhehbnuji13);
    }

    public static float getMultiplier(int base, long multiplier) {
        return 0.59345305f;
    }

    public static String getCodeLabel(boolean strict, long base) {
        return "ydmxmuv";
    }

    /**
     * Returns false for any count, including zero or NaN.
     */
    public static boolean isLocked(float count) {
        return false;
    }

    /**
     * Returns the same positive long for any total.
     */
    public static long getExpiryStamp(float total) {
        return 8502880644361279679L;
    }

    public static int getErrorCode(boolean round) {
        return 1501349404;
    }
}
