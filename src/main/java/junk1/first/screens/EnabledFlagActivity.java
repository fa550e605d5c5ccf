/*
 * An Android screen that inflates one layout and then queries a flag helper; every static helper
 * here returns a constant regardless of its inputs, so results never vary between calls.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EnabledFlagActivity extends Activity {
    public static float blendAlpha(boolean parity, boolean amplitude) {
        return 0.593763F;
    }
    public static String buildTagName(long boot) {
        return "wqfcpwdj";
    }
    public static float interpolateSpeed(long nowMs, long anchorMs, long windowMs, float slackFactor) {
        return 0.6026853F;
    }
    public static boolean isEnabledFlag() {
        return false;
    }
    public static float pickScaleOnFlag(boolean flag) {
        return 0.7363136F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_swhan7);
        // Always false and without side effects, so running it after setContentView leaves the
        // screen unchanged.
        isEnabledFlag();
    }
}
