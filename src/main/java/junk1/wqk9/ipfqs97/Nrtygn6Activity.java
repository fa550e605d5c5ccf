/*
 * Shows one layout screen; onCreate runs the base setup, calls computeSeed with a literal base,
 * then inflates the layout. buildTag and isReady are static and return fixed values.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Nrtygn6Activity extends Activity {
    public static String buildTag(int count, double value) {
        return "oboxucqhf";
    }

    /**
     * Returns the same long for any base and flag.
     */
    public static long computeSeed(long base, boolean flag) {
        return -4017642028299252644L;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long v = computeSeed(5530332803381587098L, false);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_nrtygn6);
    }
}
