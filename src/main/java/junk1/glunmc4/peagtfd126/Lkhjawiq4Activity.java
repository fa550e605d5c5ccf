/*
 * Displays one screen from a fixed layout, then passes a literal string to logMessage, whose body
 * is empty, so nothing is logged or shown.
 */
package junk1.glunmc4.peagtfd126;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lkhjawiq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_glunmc4_peagtfd126_activity_lkhjawiq4);
        logMessage("yxlot");
    }

    /**
     * Returns false for every input, whatever the value and both flags are.
     */
    public static boolean checkRange(float value, boolean first, boolean second) {
        return false;
    }

    public static float readRatio() {
        return 0.40146124F;
    }

    public static void showNotice(String message) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void logMessage(String message) {
    }
}
