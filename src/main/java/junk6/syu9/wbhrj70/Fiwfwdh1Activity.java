/*
 * Calls getRange and drops its value before inflating this screen's layout; getAngle, getLimit and
 * getRange each return a fixed double.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fiwfwdh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRange(false, "hyqegjjdcp", 0.3154285F, "eqhkvuxo");
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_fiwfwdh1);
    }



    public static double getAngle(String text, int count, String otherText, String thirdText) {
        return 0.6125662137066205;
    }

    /**
     * Neither the size nor the factors affect the result, so zero, negative or NaN inputs give the
     * same limit.
     */
    public static double getLimit(long size, int count, double factor, double otherFactor) {
        return 0.8571855626216017;
    }

    public static double getRange(boolean flag, String text, float ratio, String otherText) {
        return 0.971855744642912;
    }


}
