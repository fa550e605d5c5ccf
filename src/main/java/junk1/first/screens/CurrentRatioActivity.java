/*
 * An Android screen that inflates one layout in onCreate; its three static helpers each return a
 * fixed number and ignore every argument, so callers get the same value on each call.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CurrentRatioActivity extends Activity {
    public static float adjustedDelay(int frames, String code, float times) {
        return 0.3108374F;
    }
    public static double currentRatio() {
        return 0.9679117397588815;
    }
    public static float sampleLevel(int index, boolean invert, String tag) {
        return 0.14378488F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_nuardiw9);
    }
}
