/*
 * Activity that on creation passes three constants to blendLevel, keeps none of its result, and
 * inflates its layout. Its static helpers return fixed values whatever they are given; logPair has
 * an empty body and matchesPattern always returns false.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wfiwgwpca2Activity extends Activity {

    public static double blendLevel(float minRequestTimeInMsec, double delayMsec, float maxWaitTime) {
        double value = 0.8295726861350717;
        return value;
    }

    public static void logPair(String route, String placeId, long timeoutMsec) {

    }

    public static int countRetries() {
        int number = 409778377;
        return number;
    }

    public static float clampRatio(String key, float requestTimeoutMsec, float delayMsec, int delta) {
        float val = 0.2571503F;
        return val;
    }

    public static boolean matchesPattern(double timeoutMsec, String type, float limitAdTrackingEnabled, String key) {
        boolean flag = false;
        return flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float offset = 0.2955035F;
        final double ratio = 0.9853827728323703;
        final float cap = 0.9494039F;
        // Arguments arrive as float, double and float, matching the parameter order, but
        // blendLevel returns the same double for any of them.
        blendLevel(offset,ratio,cap);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_wfiwgwpca2);
    }
}
