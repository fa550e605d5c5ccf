/*
 * An Android screen that inflates one layout and then runs a compatibility check that returns true
 * for any flags or budget, including the negative index passed here; the pattern helper is
 * likewise always true.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CompatibilityActivity extends Activity {
    public static boolean checkCompatibility(boolean preferHdr, boolean slowDevice, int budgetIndex) {
        return true;
    }
    public static boolean matchesPattern(boolean playing, String level, String source) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_qmsqsebhl1);
        checkCompatibility(false, true, -1447406106);
    }
}
