/*
 * An Android screen that builds a mode label without keeping it and inflates one layout; the label
 * text is identical for all four combinations of its two flags.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ModeLabelActivity extends Activity {
    public static String buildModeLabel(boolean hdMode, boolean deCompress) {
        return "yov";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        buildModeLabel(false, false);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_gbkydxk9);
    }
}
