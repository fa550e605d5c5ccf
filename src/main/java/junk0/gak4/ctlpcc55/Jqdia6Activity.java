/*
 * An Android screen that calls applyOpacity before inflating its layout. scaleFactor returns a
 * constant.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jqdia6Activity extends Activity {

    public static float scaleFactor(double base, int count, double ratio) {
        return 0.8294837f;
    }

    /**
     * The body is empty, so the value passed in changes no opacity or other state.
     */
    public static void applyOpacity(float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOpacity(0.31452024f);
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_jqdia6);
    }
}
