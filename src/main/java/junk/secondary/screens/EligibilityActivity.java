/*
 * Activity that runs a fixed eligibility check on creation, drops its result, and shows a fixed
 * layout.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EligibilityActivity extends Activity {
    /**
     * Ratio and value are never compared.
     */
    public static boolean isEligible(float ratio, double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The answer is discarded before the layout is set.
        EligibilityActivity.isEligible(0.36305046f, 0.7220446779452109d);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_cxsvtfy2);
    }
}
