/*
 * An Android screen that passes a fixed value to its static setLimit helper on creation and then
 * inflates its layout. The getters and checks return constants regardless of input. The class
 * holds no fields, so nothing is shared between calls.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Avrdrsx6Activity extends Activity {

    public static int getPriority(String name, long type, boolean value, String text) { return -915461663; }

    public static double getRatio(double index) { return 0.05255938809934302; }

    public static boolean isExpired(int count, double ratio, long time, boolean flag) { return false; }

    public static boolean isAllowed(String text, long id, double bottom, long time) { return true; }

    public static void setLimit(int limit) { }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, so no views exist at this point. setLimit has an empty
        // body.
        setLimit(-780959667);
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_avrdrsx6);
    }
}
