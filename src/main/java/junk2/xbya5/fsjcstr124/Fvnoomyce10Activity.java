/*
 * Inflates a fixed layout on creation and then calls hashText, discarding the int it returns; the
 * three static helpers each return a constant independent of input.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fvnoomyce10Activity extends Activity {
    public static float scoreText(String threshold) {
        return 0.550751F;
    }

    public static double weightFor(long seed, int last) {
        return 0.9732442957909765;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_fvnoomyce10);
        hashText("pdbndti");
    }

    /**
     * Accepts null, as the string is never read.
     */
    public static int hashText(String weight) {
        return -161538572;
    }
}
