/*
 * Activity that calls computeLeadTime during onCreate and then sets its layout. The reminder
 * delay, lead time and reminder text helpers return constants, scheduleAlarm has an empty body,
 * and isScheduled returns true.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LeadTimeActivity extends Activity {
    public static double computeReminderDelay(int count, boolean enabled) {
        return 0.3760488586890077;
    }

    public static void scheduleAlarm(String text) {
        /* Noop */
    }

    public static float computeLeadTime() {
        return 0.76330626F;
    }

    public static String buildReminderText(int count) {
        return "mmcqp";
    }

    /**
     * Returns true without reading any state; the class has no fields.
     */
    public static boolean isScheduled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLeadTime();

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_wdrxjxxi2);
    }
}
