/*
 * Defines a screen that calls a static int helper before setting its layout. computeInt and
 * computeDouble return constants, checkFlag always returns false, and none of them reads its
 * parameters.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fmrvpfdwy2Activity extends Activity {
    public static int computeInt(long first, long second, String text) {
        return 2110111497;
    }
    public static double computeDouble(boolean flag, String text) {
        return 0.8850984439609965;
    }
    public static boolean checkFlag(double value, long number, int count,
            double otherValue) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not kept, and the helper writes no fields, so this line has no
        // effect on the layout.
        computeInt(-3946002340008113556L, 133510436718226774L,
            "splxh");
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_fmrvpfdwy2);
    }
}
