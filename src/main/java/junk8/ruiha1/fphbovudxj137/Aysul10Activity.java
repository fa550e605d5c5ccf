/*
 * Defines a screen that sets its layout and then calls a static float helper. Each helper returns
 * a fixed value regardless of its arguments, and checkFlag always returns true.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aysul10Activity extends Activity {
    public static boolean checkFlag(long number, boolean flag) {
        return true;
    }
    public static float computeFloatFromText(String text, String otherText,
            boolean flag, String thirdText) {
        return 0.86585635f;
    }
    public static float computeFloat(double first, double second,
            String text) {
        return 0.55978215f;
    }
    public static float computeFloatFromLabel(String label) {
        return 0.17177922f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_aysul10);
        // This runs after setContentView, and its float result is not stored. The label is never
        // read, so a null or empty string would behave the same.
        computeFloatFromLabel("mfraxy");
    }
}
