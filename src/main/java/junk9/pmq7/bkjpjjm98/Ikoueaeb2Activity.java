/*
 * Inflates a layout resource on creation, then calls formatLabel once and discards its string.
 * Each static helper here returns a constant or does nothing, whatever its arguments, so the order
 * of calls among them has no effect.
 */
package junk9.pmq7.bkjpjjm98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ikoueaeb2Activity extends Activity {
    /**
     * Takes four arguments but its body only returns, so calling it changes no state.
     */
    public static void applyOptions(
            final long capNum,
            final String optionText,
            final boolean retVal,
            final boolean constantNum) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmq7_bkjpjjm98_activity_ikoueaeb2);
        Ikoueaeb2Activity.formatLabel(
                -1586373955,
                "gklj",
                false);
    }

    public static float measureSpan(boolean intVal, String intVar, int setFlag, double retValue) {
        return 0.9046668f;
    }

    public static int quantizeLevel(float offsetValue) {
        return -817373791;
    }

    public static String formatLabel(final int temChar, final String labelText, boolean temIntVal) {
        return "lek";
    }
}
