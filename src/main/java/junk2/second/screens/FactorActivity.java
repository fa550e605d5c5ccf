/*
 * Sets a fixed layout on creation; its four static helpers are not called there and each returns a
 * constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FactorActivity extends Activity {

    public static double getFactor() {
        return 0.6063595166258492;
    }

    public static int getLimit() {
        return -1735000986;
    }

    /**
     * Returns true whatever the flag or level, so nothing is ever disabled by it.
     */
    public static boolean isEnabled(boolean flag, int level) {
        return true;
    }

    public static float getGain() {
        return 0.24017596f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_ayofgfa7);
    }
}
