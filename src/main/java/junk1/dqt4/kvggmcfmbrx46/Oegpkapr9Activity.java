/*
 * An Android screen that calls refreshMarkers and then inflates its layout. The latitude, region,
 * distance and marker-count getters each return a fixed value regardless of their arguments, and
 * refreshMarkers has an empty body.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oegpkapr9Activity extends Activity {

    public static void refreshMarkers() { }

    public static double getLatitude() { return 0.43797789289503564; }

    public static String getRegionName(float heightPercentage) { return "njrwakdjl"; }

    public static double getDistance(boolean value) { return 0.4583094737690502; }

    public static int getMarkerCount(long timeoutMs, String expected) { return 1743801894; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Since refreshMarkers does nothing, its order relative to setContentView does not matter
        // here.
        refreshMarkers();
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_oegpkapr9);
    }
}
