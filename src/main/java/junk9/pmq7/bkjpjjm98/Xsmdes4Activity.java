/*
 * Builds the activity by calling buildMessage with two strings and a long and discarding the
 * result, then inflating a layout resource. buildMessage returns one constant string whatever it
 * is given.
 */
package junk9.pmq7.bkjpjjm98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xsmdes4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("lkrup",
                684480156466889842L,
                "vyu");
        setContentView(R.layout.junk9_pmq7_bkjpjjm98_activity_xsmdes4);
    }

    public static String buildMessage(String seedNum, long calcVal, String offsetText) {
        return "fwobvpdspe";
    }
}
