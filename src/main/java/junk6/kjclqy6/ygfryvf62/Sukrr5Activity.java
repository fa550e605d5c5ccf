/*
 * Sets the screen's layout first and only then calls getOpacity, whose result is dropped; each
 * static helper returns a literal without reading its parameters.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sukrr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_sukrr5);
        getOpacity();
    }



    public static double getFactor(boolean flag, int count, boolean otherFlag, String text) {
        return 0.6446141158979339;
    }


    public static double getDelay(boolean flag) {
        return 0.9567665009896105;
    }

    public static float getOpacity() {
        return 0.6122022F;
    }

    public static String getCaption(String text, double factor, double otherFactor) {
        return "xqnuvelh";
    }

    /**
     * Returns false for every combination of arguments, including a zero or negative size and
     * count.
     */
    public static boolean isEnabled(long size, boolean flag, int count) {
        return false;
    }

}
