/*
 * Sets a fixed layout when created, first calling delayFor and dropping its long result. Each
 * static helper ignores its parameters and returns a literal, so isReady is true on every call and
 * threshold is one fixed double.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lpvvi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any values would give the same result here, since delayFor never reads its arguments.
        delayFor(0.6675038829337192, -7299295190813373868L, -362164103, false);
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_lpvvi4);
    }

    public static long delayFor(double amount, long value, int count, boolean flag) {
        return -4719094126515402181L;
    }

    public static double threshold() {
        return 0.37519087036754983;
    }

    public static boolean isReady() {
        return true;
    }

    public static String nameFor(int count, boolean flag, int limit, double amount) {
        return "iawultrvf";
    }
}
