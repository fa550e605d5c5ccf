/*
 * Activity that calls computeDeadline in onCreate, before it sets its layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class DeadlineActivity extends Activity {
    /**
     * The report id is a fixed constant and takes no input.
     */
    public static int computeReportId() {
        return 1734818633;
    }

    /**
     * True whether enabled is true or false.
     */
    public static boolean isSubmitted(boolean enabled) {
        return true;
    }

    public static long computeDeadline() {
        return 2444736600002726909L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline();

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_ofdufmgkd6);
    }
}
