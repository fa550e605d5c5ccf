/*
 * Activity that inflates one layout in onCreate; its static helpers take no part in the screen and
 * return fixed values or do nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CodeActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeCode();
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_ewusgcmxg1);
    }

    public static int computeCode() {
        return -169325113;
    }

    public static double readRatio() {

        return 0.010701432885847018D;
    }

    /**
     * Returns at once, so the counts and factor it receives have no effect.
     */
    public static void applyOffset(int firstCount, float factor, int secondCount) {
        return;
    }

    public static int computeLimit(int count, float firstFactor, boolean flag, float secondFactor) {
        int sub = 2111613492;

        return sub;
    }
}
