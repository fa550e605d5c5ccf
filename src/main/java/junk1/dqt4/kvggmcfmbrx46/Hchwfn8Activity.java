/*
 * An Android screen that calls its flash setter with fixed arguments and then inflates its layout.
 * The label and exposure getters return constants whatever they are given.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hchwfn8Activity extends Activity {

    public static String getFileLabel(String caption, int segmentCount) { return "kwra"; }

    public static void setFlash(float minValue, boolean flag) { }

    public static double getExposure(float maxValue, double value) { return 0.5638696910482003; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlash has an empty body, so this call leaves no state behind before the layout loads.
        setFlash(0.12702936f, true);
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_hchwfn8);
    }
}
