/*
 * Displays one layout after calling getFactor with a fixed key; each static helper returns a
 * constant or, for applyRate, does nothing, whatever it is passed.
 */
package junk8.uxcka3.ywtuehverqx88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Juoir3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor lands in rate but is not passed on to applyRate or any other call.
        double rate = getFactor("npnauqchdy");
        setContentView(R.layout.junk8_uxcka3_ywtuehverqx88_activity_juoir3);
    }

    public static double getFactor(String key) {
        return 0.20456079666144256;
    }

    public static float getOpacity() {
        return 0.06636441F;
    }

    public static double getDelay(boolean hide) {
        return 0.2502180968158688;
    }

    public static long getStamp(float start, long base, boolean round, float scale) {
        return -4035950814308783852L;
    }

    public static void applyRate(double rate) {

    }
}
