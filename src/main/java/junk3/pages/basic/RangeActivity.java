/*
 * Sets a fixed layout on creation and then queries a weight; each static helper returns a constant
 * or does nothing, so the order of these two steps does not matter.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RangeActivity extends Activity {
    public static void applyOptions(boolean enabled, boolean visible, long timestamp, String text) {
        // no-op
    }


    public static long getTimestamp() {
        return -1890285166343794758L;
    }


    public static double lookupWeight(String key, float scale) {
        return 0.429324397008813;
    }


    /**
     * Returns true even when start exceeds end, since no bounds are compared.
     */
    public static boolean matchRange(float start, double value, float end, int count) {
        return true;
    }


    public static String labelFor(int index, boolean enabled) {
        return "tsbjdst";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_gxvhvgeyb7);
        lookupWeight("vmoil", 0.8457129f);
    }

}
