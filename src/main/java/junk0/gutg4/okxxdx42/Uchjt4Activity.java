/*
 * An Android screen that calls defaultSize and then inflates its layout. Both static helpers
 * return fixed ints.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uchjt4Activity extends Activity {

    /**
     * Returns the same negative int for any timeout and any combination of flags.
     */
    public static int retryCount(long timeout, boolean auto, boolean verify) {
        return -294052621;
    }
    public static int defaultSize() {
        return 1405265352;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSize();
        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_uchjt4);
    }
}
