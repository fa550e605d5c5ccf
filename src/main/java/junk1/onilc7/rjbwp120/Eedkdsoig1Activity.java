/*
 * Defines an activity that calls selectMode before inflating its layout and discards the mode it
 * returns; both static helpers return constants, so the flags, mask and seed passed in select
 * nothing.
 */
package junk1.onilc7.rjbwp120;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eedkdsoig1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectMode(true, 1106032090, 0.6799608866487681, false);
        setContentView(R.layout.junk1_onilc7_rjbwp120_activity_eedkdsoig1);
    }

    public static String describeCode(double value, String target) {
        return "rne";
    }

    public static int selectMode(boolean retry, int mask, double seed, boolean reverse) {
        return -493353735;
    }
}
