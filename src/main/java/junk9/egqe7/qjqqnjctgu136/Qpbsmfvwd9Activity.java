/*
 * Displays one screen: onCreate calls pickCode with false before inflating the layout, and each
 * static helper returns a constant.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qpbsmfvwd9Activity extends Activity {
    public static float initialGain() {
        return 0.3049749F;
    }

    public static String nameTag() {
        return "cyk";
    }

    /**
     * Returns the same long for any base, because base does not enter the result.
     */
    public static long shiftMask(long base) {
        return 6124945143790859265L;
    }

    public static int pickCode(boolean flag) {
        return 695829750;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        pickCode(false);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_qpbsmfvwd9);
    }
}
