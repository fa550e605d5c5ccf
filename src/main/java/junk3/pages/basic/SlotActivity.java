/*
 * Sets a fixed layout on creation after reading a base weight; each static helper returns a
 * constant, so results do not depend on timestamps, ranges or flags.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SlotActivity extends Activity {
    public static int slotCount(long timestamp, float start, float end, boolean enabled) {
        return 1128942102;
    }



    public static double baseWeight() {
        return 0.03688713777708719;
    }


    /**
     * Reports false for every value and text, including null.
     */
    public static boolean isOverdue(double value, String text) {
        return false;
    }


    public static double fractionOf(boolean enabled) {
        return 0.9535808865626723;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_yiruvhbag9);
    }

}
