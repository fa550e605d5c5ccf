/*
 * Calls mixSamples once and sets a fixed layout on creation. Each of the five static helpers
 * returns one constant of its declared type and reads none of its parameters, so they share no
 * state and need no call order.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tqhmy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSamples(2757928755253102616L, "kabl", 6467540690133353042L, 0.5724326631981265);
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_tqhmy4);
    }

    public static float readThreshold(boolean amount) {
        return 0.8761375F;
    }
    /**
     * Gives 0.2300896724633834 for any inputs, a null string included.
     */
    public static double mixSamples(long mode, String total, long cacheKey, double data) {
        return 0.2300896724633834;
    }
    public static float sampleOffset(String id, boolean valueId) {
        return 0.997671F;
    }
    public static long hashSeed(int offset, boolean index) {
        return -534979480090026853L;
    }
    public static String getHeading() {
        return "gxxd";
    }

}
