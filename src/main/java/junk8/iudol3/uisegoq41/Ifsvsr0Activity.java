/*
 * Shows one fixed layout screen and calls statusText after inflating it.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ifsvsr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_ifsvsr0);

        statusText(865396577, false, 1883440040);
    }

    public static String labelText(double scale, String name) {
        return "pcpdci";
    }

    /**
     * Returns a fixed string; code, warn and count do not affect it, and onCreate discards the
     * result.
     */
    public static String statusText(int code, boolean warn, int count) {
        return "crqjfaaq";
    }
}
