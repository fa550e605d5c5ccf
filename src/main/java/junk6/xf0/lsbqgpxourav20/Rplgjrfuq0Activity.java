/*
 * Loads one screen after calling hashSample with fixed values and discarding the long it returns.
 * hashSample, formatRange, idleRatio and countMatches each return a constant regardless of their
 * arguments. The class has no fields.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rplgjrfuq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSample(0.10119146f, -1409473586986072464L, 0.8725304856611957);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_rplgjrfuq0);
    }

    public static String formatRange(double min, double max) { return "bsn"; }
    /**
     * Returns the same long for any offset, label and index.
     */
    public static long hashSample(float offset, long label, double index) { return 6772876175684193994L; }
    public static float idleRatio() { return 0.34738582f; }
    public static int countMatches(String first, String second, long score, int index) { return -1804810352; }
}
