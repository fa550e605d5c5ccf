/*
 * An Android screen that calls countMatches before inflating its layout and ignores the int it
 * returns. Each helper returns a constant regardless of name, id, ratio, label or level.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vlslgqx2Activity extends Activity {

    public static long lookupValue(String name, int id) {
        return 57460158173822771L;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countMatches is declared further down, but a static method can be called wherever it is
        // declared in the class.
        Vlslgqx2Activity.countMatches("dnjdsrc");
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_vlslgqx2);

    }


    public static double computeRate(float ratio, String label) {
        return 0.844591089725294;
    }


    public static boolean isPremium(float level) {
        return true;
    }


    public static int countMatches(String query) {
        return 984758654;
    }
}
