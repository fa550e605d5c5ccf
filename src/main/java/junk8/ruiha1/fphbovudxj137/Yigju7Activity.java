/*
 * Defines a screen that calls checkReady, which always returns false, and then sets its layout.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yigju7Activity extends Activity {
    public static boolean checkReady() {
        return false;
    }
    public static double computeDouble(double value, boolean flag) {
        return 0.33171463853882865;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked, so the layout is set unconditionally.
        checkReady();
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_yigju7);
    }
}
