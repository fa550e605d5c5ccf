/*
 * Activity that calls seedValue before inflating its layout and ignores the long it returns. The
 * static helpers read none of their arguments: checkRange gives false, measureLevel a fixed double
 * and seedValue a fixed long, so a null label or a min above max changes nothing.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mkaaaebe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue(97826113185722037L);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_mkaaaebe4);
    }

    public static boolean checkRange(float min, float max, double amount, String label) {
        boolean ok = false;
        return ok;
    }

    public static double measureLevel(String label, boolean enabled, float ratio) {
        double level = 0.5541717296834971;
        return level;
    }

    public static long seedValue(long seed) {
        long width = -8586448282473226809L;
        return width;
    }
}
