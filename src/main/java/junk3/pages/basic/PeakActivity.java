/*
 * Sets a fixed layout on creation; the static helpers return constants that do not depend on their
 * arguments.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PeakActivity extends Activity {
    public static int codeFor(float value) {
        return -1752305947;
    }


    public static double peakLevel() {
        return 0.9849466118357508;
    }


    /**
     * Reports true for every combination of flag, count, timestamp and scale.
     */
    public static boolean isActive(boolean enabled, int count, long timestamp, float scale) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(0.13074958f);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_rmvflqf5);
    }

}
