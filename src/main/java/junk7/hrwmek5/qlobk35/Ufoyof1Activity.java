/*
 * An Android screen that calls isAllowed and then inflates its layout, discarding the boolean.
 * countSlots returns a fixed int whatever ratio and label hold.
 */
package junk7.hrwmek5.qlobk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ufoyof1Activity extends Activity {

    public static int countSlots(double ratio, String label) {
        return 161266518;
    }


    /**
     * Returns false for every combination of factor, label, value and id.
     */
    public static boolean isAllowed(float factor, String label, String value, long id) {
        return false;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ufoyof1Activity.isAllowed(0.47358322F, "vmpakfhv", "glsqg", 241995075976765653L);
        setContentView(R.layout.junk7_hrwmek5_qlobk35_activity_ufoyof1);

    }
}
