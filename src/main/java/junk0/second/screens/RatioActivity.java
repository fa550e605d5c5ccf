/*
 * Activity that calls computeRatio before setContentView and ignores the returned double; its five
 * static helpers either return literals or have empty bodies and share no fields.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RatioActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRatio(0.96615076F);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_kjadob6);
    }

    public static int computeRetries(int count, boolean firstFlag, boolean secondFlag) {
        int sub = -246596707;

        return sub;
    }

    public static void flushQueue() {

    }

    public static long computeAmount(String text, int count) {
        long sub = 2894964509762997868L;

        return sub;
    }

    /**
     * No arithmetic is done on value or count, so no long overflow can occur; every call returns
     * the same constant.
     */
    public static long computeDelay(long value, int count) {
        long sub = 6257886369100702100L;

        return sub;
    }

    public static double computeRatio(float factor) {
        double sub = 0.9672591620428419D;

        return sub;
    }
}
