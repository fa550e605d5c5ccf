/*
 * An Android screen that reads a theme id and then inflates its layout. getThemeId and
 * getConfigToken return constants, and applyDefaults has an empty body.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yghuarq2Activity extends Activity {

    public static int getThemeId() { return 634645150; }

    public static long getConfigToken(int latitude, boolean longitude, float timestamp, String locationName) { return 6018208506312667580L; }

    public static void applyDefaults() { }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The id read here does not change which layout is set.
        getThemeId();
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_yghuarq2);
    }
}
