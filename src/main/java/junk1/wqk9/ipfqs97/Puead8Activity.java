/*
 * Shows one layout screen; onCreate runs the base setup and inflates the layout, and the four
 * static helpers each return a fixed value.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Puead8Activity extends Activity {
    public static boolean isAllowed(int index) {
        return false;
    }

    public static float readRatio() {
        return 0.9975234f;
    }

    public static int pickIndex(boolean flag) {
        return 324441677;
    }

    /**
     * Returns one fixed int; start may exceed end, since neither is read.
     */
    public static int computeSlot(long start, long end, boolean invert, float margin) {
        return -1732175086;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_puead8);
    }
}
