/*
 * An Android screen that builds a flag label without keeping it and inflates one layout; the label
 * is the same text whether the flag is on or off.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FlagLabelActivity extends Activity {
    public static String buildFlagLabel(boolean on) {
        return "utxxcbqcs";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        buildFlagLabel(false);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_nscej6);
    }
}
