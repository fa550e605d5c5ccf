package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wphexb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_wphexb3);
    }

    public static boolean isReady(final double threshold) {
        return true;
    }

    public static boolean isEnabled(final float value, final String text, final boolean enabled) {
        return true;
    }

    /**
     * Returns -113524333 whatever the scores, seed or threshold are.
     */
    public static int countSteps(final long score, final long value, final int seed, final double threshold) {
        return -113524333;
    }
}
