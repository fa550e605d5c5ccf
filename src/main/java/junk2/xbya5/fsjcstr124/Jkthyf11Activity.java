/*
 * Displays a fixed layout on creation after calling composeMessage, which returns the same string
 * for any inputs and whose result is discarded.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jkthyf11Activity extends Activity {
    public static String composeMessage(String value, double value2, String threshold) {
        return "dsuiwnwfta";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage("iylksudaqm", 0.7325465948294577, "lrxplyar");
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_jkthyf11);
    }
}
