/*
 * Calls measureLoad, discards the fixed double it returns, and then inflates the screen's layout.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kjeefst2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad();
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_kjeefst2);
    }

    /**
     * Reads no state, so repeated calls give the same value.
     */
    public static double measureLoad() { return 0.8681516828260816; }
}
