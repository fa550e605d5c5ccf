/*
 * An Android screen that calls a logging helper with fixed arguments before inflating one layout;
 * that helper's body is empty, so the call has no effect, and the weight helper returns a
 * constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PairedValuesActivity extends Activity {
    public static float defaultWeight() {
        return 0.47052097F;
    }
    public static void logPairedValues(String key, String val, double fallbackScale) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        logPairedValues("pewi", "thfisme", 0.7846347910781881);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_tunbasv6);
    }
}
