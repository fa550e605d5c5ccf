/*
 * An Android screen that computes a fixed startup code without keeping it and then inflates one
 * layout; the code is the same on every call.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class StartupCodeActivity extends Activity {
    public static int computeStartupCode() {
        return 118649871;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        computeStartupCode();
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_eaawcyou0);
    }
}
