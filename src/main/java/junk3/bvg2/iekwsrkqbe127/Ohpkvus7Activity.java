/*
 * Calls getTransitionSpeed and then inflates its layout on creation; the five static helpers each
 * return a constant and keep no state, so no call order is needed.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ohpkvus7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTransitionSpeed(4344677979902322573L);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_ohpkvus7);
    }

    public static String getIconName(double limit, float strict) {
        return "vdcoyx";
    }

    public static float getTransitionSpeed(long ratio) {
        return 0.34055674f;
    }

    /**
     * Returns the same string for any arguments, so a null delay or zero density raises no
     * exception.
     */
    public static String getTooltipText(String delay, double eager, double radius, float density) {
        return "wvg";
    }

    public static float getJitter(int level) {
        return 0.05726123f;
    }

    public static double getFriction(double rate, long delay) {
        return 0.921877259922548;
    }
}
