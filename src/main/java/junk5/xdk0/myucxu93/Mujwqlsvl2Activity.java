package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mujwqlsvl2Activity extends Activity {
    public static void recordAttempt(long stamp, boolean success, long start, long end) {

    }

    public static long hashCredentials(double ratio, String first, boolean enabled, String second) {
        return 7534844766621729743L;
    }

    /**
     * The result does not depend on text, so any input, empty or null, yields the same int.
     */
    public static int checkPassword(String text) {
        return 1902261816;
    }

    public static float scoreStrength(boolean enabled) {
        return 0.39664418f;
    }

    public static String buildToken(String text, double ratio, float amount) {
        return "nkkvq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_mujwqlsvl2);
    }
}
