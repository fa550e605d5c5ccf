/*
 * An Android screen that calls getMarginRate before it inflates its layout. The float that call
 * returns is discarded, so swapping those two steps would change nothing visible.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fexwas6Activity extends Activity {

    /**
     * Returns a float constant without reading state, as getMarginRate below also does.
     */
    public static float getBaseRate() {
        return 0.82643914F;
    }


    public static void logEvent(double ratio, String label) {
    }


    public static boolean isReady(int code, long flag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fexwas6Activity.getMarginRate();
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_fexwas6);

    }


    public static float getMarginRate() {
        return 0.3017348F;
    }
}
