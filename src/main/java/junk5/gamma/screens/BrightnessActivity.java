/*
 * Activity that sets its layout and afterwards calls computeBrightness with literal arguments.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BrightnessActivity extends Activity {
    /**
     * Returns the same float for either value of enabled and for any ratio.
     */
    public static float computeBrightness(boolean enabled, float ratio) {
        return 0.7257741F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_muckkv0);
        computeBrightness(true, 0.9699248F);
    }
}
