/*
 * Activity that calls computeTotal ahead of setContentView and throws the long away; the static
 * helpers return constants or return immediately, keeping no fields.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TotalActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeTotal();
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_kpvlngyib5);
    }

    public static long computeTotal() {
        long sub = -3906548198013933730L;

        return sub;
    }

    /**
     * Returns immediately; neither text is examined, so null strings are accepted.
     */
    public static void logEvent(String firstText, String secondText) {
        return;
    }

    public static double measureDelay(String text, boolean flag) {

        return 0.3695344209374011D;
    }

    public static long computeBudget(long value, int count, float factor) {
        long sub = 4670704194127816411L;

        return sub;
    }
}
