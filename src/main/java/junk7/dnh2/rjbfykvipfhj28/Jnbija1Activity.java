/*
 * An Android screen that calls getDiscount, drops the float it returns and then inflates its
 * layout. The other helpers also return constants.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jnbija1Activity extends Activity {

    public static float getDiscount() {
        return 0.58103013F;
    }


    /**
     * Returns true even when min is greater than max or value lies outside them.
     */
    public static boolean isInRange(float min, float max, int value) {
        return true;
    }


    public static int readLimit() {
        return -640137247;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jnbija1Activity.getDiscount();
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_jnbija1);

    }


    public static int countRetries(double factor) {
        return 677127114;
    }
}
