/*
 * An Android screen that calls pickIndex and then inflates its layout when created. The static
 * helpers return constants that do not depend on their arguments.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qqncp8Activity extends Activity {

    /**
     * Returns the same int for any bias and size.
     */
    public static int pickIndex(float bias, int size) {
        return 1896150393;
    }

    /**
     * Returns true for every combination of arguments, including a null name.
     */
    public static boolean checkRange(float min, int size, long seed, String name) {
        return true;
    }
    public static int sumSlots(float min, boolean enabled, int size, float max) {
        return -1780872924;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.43678468f, 1874687962);
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_qqncp8);
    }
}
