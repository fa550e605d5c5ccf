/*
 * An Android screen that calls titleText and then inflates its layout when created. Both static
 * helpers take no arguments and return fixed values.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Boxrcr10Activity extends Activity {

    public static String titleText() {
        return "uurbrtma";
    }

    public static float readRatio() {
        return 0.48928452f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleText has no side effects, so calling it before setContentView does not affect the
        // view.
        titleText();
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_boxrcr10);
    }
}
