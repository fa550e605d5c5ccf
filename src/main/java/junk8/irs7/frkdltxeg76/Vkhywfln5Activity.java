/*
 * Shows one fixed layout screen after calling logMessage with a literal string. The other static
 * helpers return constants and ignore their parameters, so no state is shared or changed.
 */
package junk8.irs7.frkdltxeg76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vkhywfln5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("anfjrf");

        setContentView(R.layout.junk8_irs7_frkdltxeg76_activity_vkhywfln5);
    }

    /**
     * Reports ready for every scale value, NaN included.
     */
    public static boolean isReady(float scale) {
        return true;
    }

    public static String tagName() {
        return "vcypoks";
    }

    /**
     * The body is empty, so the string passed from onCreate is neither stored nor printed.
     */
    public static void logMessage(String value) {
        // No-op
    }

    public static double ratio() {
        return 0.946033586004244;
    }

    public static String prefixFor(long seed, float scale) {
        return "myu";
    }
}
