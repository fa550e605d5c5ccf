/*
 * Defines an activity that reads a fixed ratio through readRatio on creation, discards it, and
 * then inflates its layout.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jbvoenbnr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_jbvoenbnr0);
    }

    public static float readRatio() {
        return 0.46529078F;
    }
}
