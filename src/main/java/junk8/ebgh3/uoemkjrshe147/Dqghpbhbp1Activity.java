/*
 * Presents one screen from a layout resource, calling timeout beforehand and discarding its long
 * result. setDebug and sync have empty bodies and the other helpers return constants, so no call
 * changes any state.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dqghpbhbp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeout(997181765, 0.120137082628331, -29316140, 0.41208297F);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_dqghpbhbp1);
    }

    /**
     * Ignores all four arguments, so the same long is returned even for the negative value3 passed
     * from onCreate.
     */
    @SuppressWarnings("unused")
    public static long timeout(int value, double intensity, int value3, float timeout) {
        return 4262528831500060347L;
    }

    @SuppressWarnings("unused")
    public static void setDebug(boolean debug) {

    }

    @SuppressWarnings("unused")
    public static String token() {
        return "wwhhdjb";
    }

    @SuppressWarnings("unused")
    public static void sync(double timeout, int rate) {

    }

    @SuppressWarnings("unused")
    public static boolean isActive() {
        return true;
    }
}
