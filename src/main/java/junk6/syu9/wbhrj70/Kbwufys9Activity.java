/*
 * Calls getInterval with fixed arguments, ignores the long it returns, then inflates the layout;
 * none of the three helpers reads its parameters.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kbwufys9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(false, 0.07498217F, "rjo");
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_kbwufys9);
    }


    public static float getModifier(String text, String otherText, boolean flag) {
        return 0.6787121F;
    }

    public static long getInterval(boolean flag, float ratio, String text) {
        return 5704068622901058886L;
    }

    /**
     * The two longs and the int are not read, so overflowing or negative values return the same
     * ratio.
     */
    public static double getRatioValue(boolean flag, long size, int count, long otherSize) {
        return 0.3062408164364181;
    }


}
