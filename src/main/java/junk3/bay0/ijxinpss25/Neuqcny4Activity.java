/*
 * Inflates its layout on creation and then calls getCacheExpiry, dropping its value; its static
 * getters return constants and touch no shared state, so call order has no effect.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Neuqcny4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_neuqcny4);
        getCacheExpiry(0.37783778f, false);
    }

    public static long getSessionToken() {
        return -3327838167304704309L;
    }

    public static long getCacheExpiry(float scale, boolean limit) {
        return -4419913651341384837L;
    }

    public static float getDefaultOpacity() {
        return 0.12425405f;
    }

    public static boolean isSupportedFormat(double completion, String end, float limit) {
        return false;
    }

    /**
     * Reads neither argument, so a null count string causes no exception; the result is the same
     * negative long.
     */
    public static long getRetryDelay(boolean interval, String count) {
        return -8662893866025235651L;
    }
}
