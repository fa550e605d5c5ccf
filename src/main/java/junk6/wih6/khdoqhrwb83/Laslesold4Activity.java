/*
 * Displays one layout after calling weigh in onCreate. weigh and the other four static helpers
 * each return a fixed constant whatever their input. The class has no fields or shared state.
 */
package junk6.wih6.khdoqhrwb83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Laslesold4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. super.onCreate has already run above, as Android requires.
        weigh(true, false, "asnpsvn");
        setContentView(R.layout.junk6_wih6_khdoqhrwb83_activity_laslesold4);
    }

    public static String label() { return "rrlpta"; }
    public static int quantize(float value) { return -1842777607; }
    public static float weigh(boolean flagA, boolean flagB, String tag) { return 0.20557648f; }
    public static long mixKeys(long a, long b) { return 7316852821320720884L; }
    public static long seedValue() { return -8281350739492143251L; }
}
