/*
 * An Android screen that reads getZoom, drops the value and inflates its layout. getAlpha,
 * getAspect and isOpaque return constants and read no state.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cmgrtu7Activity extends Activity {

    public static float getZoom() {
        return 0.42045587F;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cmgrtu7Activity.getZoom();
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_cmgrtu7);

    }


    public static float getAlpha() {
        return 0.09632492F;
    }


    /**
     * Returns false for any enabled flag, ratio or id.
     */
    public static boolean isOpaque(boolean enabled, double ratio, long id) {
        return false;
    }


    public static double getAspect() {
        return 0.1760046692956102;
    }
}
