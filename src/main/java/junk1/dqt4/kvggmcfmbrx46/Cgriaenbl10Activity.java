/*
 * An Android screen whose onCreate queries a static brightness helper and then inflates its
 * layout. All three static helpers return fixed constants, independent of their arguments.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cgriaenbl10Activity extends Activity {

    public static float getBrightness(boolean enabled, boolean adaptive) { return 0.6736856f; }

    public static float getZoom(int width) { return 0.63461185f; }

    public static long getFrameId(int angle, long left, int height, boolean value) { return 2282958014984873028L; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are false here, but getBrightness returns the same constant for any
        // combination of flags.
        getBrightness(false, false);
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_cgriaenbl10);
    }
}
