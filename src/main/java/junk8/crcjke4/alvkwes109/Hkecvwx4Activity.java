/*
 * Displays one screen from a layout resource after passing a fixed string to logMessage, whose
 * body is empty. The other static helpers ignore their parameters and return constants, so no call
 * depends on another or on instance state.
 */
package junk8.crcjke4.alvkwes109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hkecvwx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logMessage does nothing with the string, so nothing is recorded before the layout is
        // set.
        logMessage("mbye");
        setContentView(R.layout.junk8_crcjke4_alvkwes109_activity_hkecvwx4);
    }

    @SuppressWarnings("unused")
    public static void logMessage(String message) {
    }

    @SuppressWarnings("unused")
    public static String tag(boolean enabled, boolean visible, String name) {
        return "fer";
    }

    @SuppressWarnings("unused")
    public static int gradeDisplay(String id, double value2, boolean value3) {
        return 2054167313;
    }

    public static float weight() {
        return 0.8577F;
    }

    @SuppressWarnings("unused")
    public static float offset(int count, boolean visible, int priority) {
        return 0.28705734F;
    }
}
