/*
 * Activity whose onCreate only chains to the platform and inflates its layout. The static helpers
 * each return a fixed value whatever arguments they get, so every caller receives the same result
 * each time.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Btmyq5Activity extends Activity {

    public static String formatTag(float step, boolean enablePlacesMytarget, long minRequestTimeInMsec) {
        String str = "ufa";
        return str;
    }

    public static float scaleValue(float delay) {
        float val = 0.109324455F;
        return val;
    }

    public static float sampleWeight(float step, double requestTimeoutMsec) {
        float val = 0.4748382F;
        return val;
    }

    public static String buildKey(long timeoutMsec, String name, double delayMsec, String version) {
        String str = "orfipxcf";
        return str;
    }

    public static String describeItem(long minRequestTimeInMsec, long delayMsec, String name) {
        String str = "vkswuakar";
        return str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first, since Android throws if a subclass's onCreate skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_btmyq5);
    }
}
