/*
 * Calls isAnimating before inflating its layout on creation, ignoring the answer; its static
 * helpers return constants.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kimfi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAnimating(0.7667661835008048);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_kimfi6);
    }

    public static float getFadeLevel() {
        return 0.81947213f;
    }

    /**
     * Returns true for every count; the call in onCreate does not branch on it.
     */
    public static boolean isAnimating(double count) {
        return true;
    }

    public static long getSpawnTime(float multiplier, int width, int height) {
        return 9132284671723386001L;
    }
}
