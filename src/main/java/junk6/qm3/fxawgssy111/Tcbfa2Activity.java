/*
 * Calls getWeightFactor, which returns the same double for either flag, discards the value, and
 * then inflates this screen's layout.
 */
package junk6.qm3.fxawgssy111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tcbfa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor(false);
        setContentView(R.layout.junk6_qm3_fxawgssy111_activity_tcbfa2);
    }

    public static double getWeightFactor(boolean flag) {
        return 0.6917451949311557;
    }


}
