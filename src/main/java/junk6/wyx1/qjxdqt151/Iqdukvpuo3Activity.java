/*
 * Loads one layout after calling warmUp, whose body is empty. The other four static helpers each
 * return a fixed constant whatever their arguments, and the class holds no state.
 */
package junk6.wyx1.qjxdqt151;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iqdukvpuo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk6_wyx1_qjxdqt151_activity_iqdukvpuo3);
    }

    public static int bucketOf(long value) { return -1794385608; }
    public static String formatKey(String prefix, int count) { return "xisbamut"; }
    /**
     * The body is empty, so the call in onCreate adds no work before the layout is set.
     */
    public static void warmUp() {}
    public static float blendLevel(double a, String label, double b, float c) { return 0.3390432f; }
    public static float baseWeight() { return 0.82443345f; }
}
