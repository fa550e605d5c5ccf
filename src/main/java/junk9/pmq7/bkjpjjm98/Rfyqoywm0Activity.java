/*
 * On creation, calls selectTitle and drops its string, then inflates a layout resource.
 * selectTitle returns the same string for every flag and number passed in.
 */
package junk9.pmq7.bkjpjjm98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rfyqoywm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTitle(false, 0.9059672209104894d);
        setContentView(R.layout.junk9_pmq7_bkjpjjm98_activity_rfyqoywm0);
    }

    public static String selectTitle(boolean capNum, double flagNum) {
        return "nldgfho";
    }
}
