/*
 * An Android screen that calls getExpiry with fixed arguments and then inflates its layout. Both
 * static helpers return constants without reading their parameters.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oxciukl4Activity extends Activity {

    public static int getRetryCount(boolean spread, long b) { return -2049705627; }

    public static long getExpiry(long footprintRight, double scaleY, long radius, boolean arcStartAngle) { return 4210968035024459889L; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four literal arguments are not read. getExpiry yields the same long for any values
        // passed.
        getExpiry(-5931458221954615378L, 0.19652757167114687, 6966177660087363790L, false);
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_oxciukl4);
    }
}
