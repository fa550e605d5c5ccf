/*
 * On creation calls getSpeed with a fixed ratio and text, ignores the result, then inflates the
 * layout; each static helper returns a constant.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cplhlx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(0.55449873F, "pqbpfrg");
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_cplhlx7);
    }



    public static float getDensity(boolean flag) {
        return 0.75341785F;
    }



    public static int getSteps(float ratio) {
        return 1582796609;
    }

    /**
     * Returns true for every ratio and factor, including NaN.
     */
    public static boolean isActive(float ratio, double factor) {
        return true;
    }

    public static float getSpeed(float ratio, String text) {
        return 0.25153244F;
    }


}
