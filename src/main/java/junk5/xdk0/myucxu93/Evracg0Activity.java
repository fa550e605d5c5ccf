package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Evracg0Activity extends Activity {
    public static double estimateLevel(long stamp, float low, float high) {
        return 0.8956515780947164;
    }

    public static double readRatio() {
        return 0.8320941213375512;
    }

    public static void resetCounters(float amount, long stamp, double ratio) {

    }

    /**
     * Returns false for any ratio, amount or stamp.
     */
    public static boolean isReady(double ratio, float amount, long stamp) {
        return false;
    }

    public static String buildLabel() {
        return "qeualb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_evracg0);
    }
}
