/*
 * Inflates its layout on creation and does nothing else; its static helpers each return a fixed
 * value and keep no state.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ddxrjm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_ddxrjm12);
    }

    public static float getOffsetWeight(double seed) {
        return 0.9377428f;
    }

    /**
     * Gives false for every input, including equal strings, null or a zero timestamp, since no
     * argument is read.
     */
    public static boolean isMatchingKey(long timestamp, String expected, String actual) {
        return false;
    }

    public static int getHashCode(float offset) {
        return -1685866039;
    }

    public static double getScaleFactor(int count) {
        return 0.5716786170994228;
    }
}
