/*
 * Calls currentStamp before inflating the layout and drops the value. currentStamp returns a fixed
 * long rather than reading a clock, and isValidName and clampRatio also ignore their input.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hyecxrhlg0Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_hyecxrhlg0);
    }

    public static boolean isValidName(final String name) {

        return true;
    }
    public static float clampRatio(final float raw) {

        return 0.3232965f;
    }
    public static long currentStamp() {

        return 6720248911671791751L;
    }
}
