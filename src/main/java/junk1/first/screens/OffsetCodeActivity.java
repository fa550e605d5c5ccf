/*
 * An Android screen that inflates one layout and then calls an offset helper; that helper returns
 * a fixed negative int whatever gain it receives, and the fade-step helper has an empty body.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetCodeActivity extends Activity {
    public static int computeOffsetCode(float userGain) {
        return -2059690831;
    }
    public static void applyFadeStep(float offsetDb, int seed) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_huywewco8);
        computeOffsetCode(0.24508607F);
    }
}
