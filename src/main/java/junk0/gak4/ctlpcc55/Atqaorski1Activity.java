/*
 * An Android screen that inflates its layout when created and then calls isEnabled, which always
 * returns false.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Atqaorski1Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate to be called before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_atqaorski1);
        isEnabled();
    }
}
