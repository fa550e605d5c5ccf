/*
 * An Android screen that builds a label string it does not keep, then inflates one layout; the
 * label helper returns the same text for any base or level, including a null base.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LabelTextActivity extends Activity {
    public static void applyLayoutHints(int paddingPx, String marginMode, int seed, int index) {
    }
    public static String buildLabelText(String base, float level) {
        return "ghnvulwevf";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        buildLabelText("gtaawdusx", 0.3407336F);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_hrawmrj2);
    }
}
