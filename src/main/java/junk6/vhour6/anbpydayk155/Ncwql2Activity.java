/*
 * Displays a screen from a layout resource. verifyToken returns true for any token, code, suffix
 * or strictness, and readRatio returns a fixed double.
 */
package junk6.vhour6.anbpydayk155;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ncwql2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The outcome is not checked, so the layout is set whatever it returns.
        verifyToken(false, "bwsprk", 473583127, "yst");
        setContentView(R.layout.junk6_vhour6_anbpydayk155_activity_ncwql2);
    }

    public static double readRatio() {
        return 0.5023987836079646;
    }

    public static boolean verifyToken(boolean strict, String token, int code, String suffix){
        return true;
    }
}
