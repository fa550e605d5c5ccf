/*
 * Defines a screen that calls a no-argument int helper on creation and then sets its layout. All
 * four helpers return fixed values and keep no state.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ulsjrnhls6Activity extends Activity {
    public static long computeLong(String text, long number, int count) {
        return 9008496547419593744L;
    }
    public static float computeFloat(boolean firstFlag, boolean secondFlag) {
        return 0.8649212f;
    }
    public static int computeInt() {
        return -975839369;
    }
    public static int computeSecondInt() {
        return 753341035;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int is not kept, so it has no effect on the layout inflated next.
        computeInt();
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_ulsjrnhls6);
    }
}
