/*
 * Sets up one screen: onCreate calls sumPair with two fixed floats, discards the int, then
 * inflates the layout. Each of the three static helpers returns a fixed constant.
 */
package junk6.wyx1.qjxdqt151;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pvhojh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPair(0.4061693f, 0.5747826f);
        setContentView(R.layout.junk6_wyx1_qjxdqt151_activity_pvhojh1);
    }

    public static long encodeStamp(double value, float delta, float limit, String tag) { return -9064708590260425562L; }
    public static double estimateRatio(int size, int step, float scale, int offset) { return 0.16303250751855602; }
    /**
     * Returns the same int for every pair of inputs, including NaN.
     */
    public static int sumPair(float a, float b) { return 1849107864; }
}
