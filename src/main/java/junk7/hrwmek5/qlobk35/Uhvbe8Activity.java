/*
 * An Android screen that calls applyOptions, whose body is empty, and then inflates its layout.
 * buildSlug and computeOpacity return constants and read none of their arguments.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uhvbe8Activity extends Activity {

    public static void applyOptions(boolean enabled, boolean visible, long id) {
    }


    public static String buildSlug(boolean visible, boolean active, int count, long amount) {
        return "jungsyb";
    }


    /**
     * Returns one fixed float for every visible flag and level.
     */
    public static float computeOpacity(boolean visible, double level) {
        return 0.2667207F;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uhvbe8Activity.applyOptions(false, false, 4122058470704072236L);
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_uhvbe8);

    }
}
