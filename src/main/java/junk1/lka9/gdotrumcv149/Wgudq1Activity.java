/*
 * Defines an activity that calls the empty flushBuffer before inflating its layout; isActive
 * returns false whether strict is true or false.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wgudq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flushBuffer(-9212798229509936671L);
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_wgudq1);
    }

    public static void flushBuffer(long base) {
    }

    public static boolean isActive(boolean strict) {
        return false;
    }
}
