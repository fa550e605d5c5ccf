/*
 * Defines a screen that calls applyChange on creation and then sets its layout. applyChange has an
 * empty body, computeInt returns a fixed value, and both check methods always return true.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Igkyjvm1Activity extends Activity {
    public static int computeInt(double value, boolean firstFlag,
            boolean secondFlag) {
        return -1137986429;
    }
    public static void applyChange(boolean flag, double value,
            String text) {
    }

    /**
     * Returns true for every combination of value, flags and count.
     */
    public static boolean checkFlag(double value, boolean firstFlag,
            boolean secondFlag, int count) {
        return true;
    }
    public static boolean checkText(String text, boolean flag,
            String otherText) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has no effect, because applyChange ignores its arguments and stores nothing.
        applyChange(false, 0.9184600829527263, "uxg");
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_igkyjvm1);
    }
}
