/*
 * Calls readRatio before inflating the layout and discards the double. countSteps and defaultName
 * return constants, and setDelay has an empty body, so no delay is stored for later use.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uwaqam9Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_uwaqam9);
    }


    public static int countSteps(final float percent) {

        return 1797063889;
    }

    public static void setDelay(final long limitSeconds) {
    }
    public static double readRatio() {

        return 0.7797742207871791;
    }

    public static String defaultName() {
        return "aqkx";
    }
}
