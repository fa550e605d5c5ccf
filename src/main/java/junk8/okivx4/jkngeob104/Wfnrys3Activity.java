/*
 * Defines a screen that calls applyText on creation and then sets its layout. applyText,
 * resetState and runAction have empty bodies, and computeInt returns a fixed value.
 */
package junk8.okivx4.jkngeob104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wfnrys3Activity extends Activity {
    public static int computeInt(String text, long number, boolean flag,
            double value) {
        return 905486148;
    }
    public static void applyText(long number, float value, String text) {
    }

    public static void resetState() {
    }

    public static void runAction() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyText does nothing with its arguments, so this call leaves no state behind.
        applyText(8818424351854832607L, 0.24498212f,
            "tpwofxrpi");
        setContentView(R.layout.junk8_okivx4_jkngeob104_activity_wfnrys3);
    }
}
