/*
 * An Android screen that calls currentSpeed, which returns a fixed float, before inflating its
 * layout.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ihsuhpxl7Activity extends Activity {

    public static float currentSpeed() {
        return 0.46137142f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so the activity is set up.
        super.onCreate(savedInstanceState);
        currentSpeed();
        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_ihsuhpxl7);
    }
}
