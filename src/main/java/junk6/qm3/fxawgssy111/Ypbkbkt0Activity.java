/*
 * Creates the screen by calling getOffset, dropping its constant result, then inflating the
 * layout; getOffset, getPrefix, getMargin and getGain each return a literal.
 */
package junk6.qm3.fxawgssy111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ypbkbkt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(true);
        setContentView(R.layout.junk6_qm3_fxawgssy111_activity_ypbkbkt0);
    }






    public static double getOffset(boolean flag) {
        return 0.9543035296279957;
    }

    public static String getPrefix(double factor, double otherFactor) {
        return "pbuhukctp";
    }

    public static float getMargin(double factor, double otherFactor, double thirdFactor) {
        return 0.072390676F;
    }

    /**
     * The text is never read, so null or empty input returns the same gain.
     */
    public static float getGain(String text) {
        return 0.2698105F;
    }





}
