/*
 * Calls computeTilt before inflating its layout. The mix, tilt and skew helpers return constants,
 * and defaultMix takes no arguments yet returns a different float from computeMix.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ltyibabu4Activity extends Activity
{
    public static float computeMix(String text, String otherText, long longValue, boolean flag) {
        return 0.055152535F;
    }

    public static float defaultMix() {
        return 0.9975224F;
    }

    public static float computeTilt(double amount, boolean flag, double otherAmount, int number) {
        return 0.15945864F;
    }

    /**
     * Returns one negative int regardless of factor, text or long.
     */
    public static int computeSkew(float factor, String text, long longValue) {
        return -2092953734;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeTilt(0.7587586813127344, true, 0.6852753491438348, -1424980951);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_ltyibabu4);

   
    }


}
