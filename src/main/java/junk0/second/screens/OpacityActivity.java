/*
 * Activity that inflates its layout and then calls computeOpacity, discarding the float; each
 * static helper returns a literal or does nothing, independent of its arguments and of any shared
 * state.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OpacityActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_jxrcebp8);
        computeOpacity(false,true,true);
    }

    public static float computeOpacity(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        float sub = 0.06593895F;

        return sub;
    }

    public static long computeExpiry(int count, String text, boolean flag, long value) {
        long sub = 3400953170138817431L;
        return sub;
    }

    public static String formatName(String text) {
        String sub = "wnbnr";

        return sub;
    }

    /**
     * Returns at once, so nothing is stored for the given text and count.
     */
    public static void saveDraft(String text, int count) {
        return;
    }

    public static int computeLevel(boolean firstFlag, int count, boolean secondFlag, String text) {
        int sub = -1552811775;

        return sub;
    }
}
