/*
 * Activity that calls computeInterval during creation, before it sets its layout. The offset
 * ratio, interval and lag helpers each return a constant.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class IntervalActivity extends Activity {
    /**
     * Same double for either value of enabled and for every id.
     */
    public static double computeOffsetRatio(boolean enabled, long id) {
        return 0.3765196132565989;
    }

    public static float computeInterval() {
        return 0.81111085F;
    }

    /**
     * The text is ignored; any string yields the same lag.
     */
    public static double computeLag(String text) {
        return 0.5731615238499719;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval();

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_rtjlyl10);
    }
}
