/*
 * An Android screen that inflates one layout and then asks whether the cache is warm; that check
 * always returns false, and the other helpers return constants whatever they are passed.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CacheWarmActivity extends Activity {
    public static double computeLoadFactor(boolean warm, float coldBias) {
        return 0.5777121055487362;
    }
    public static String buildCaptionText(int tries, float strength, boolean late) {
        return "cnqo";
    }
    public static boolean isCacheWarm() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_lkhwaca3);
        isCacheWarm();
    }
}
