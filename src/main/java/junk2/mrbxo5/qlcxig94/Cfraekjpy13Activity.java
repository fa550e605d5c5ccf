/*
 * Builds its screen after one call to buildPrefix. Each helper returns a constant: isMatched is
 * false and isAllowed is true for every argument, and computeTimeout gives a negative long.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cfraekjpy13Activity extends Activity
{
    public static boolean isMatched(long longValue, String text, String otherText) {
        return false;
    }

    public static String buildPrefix(long longValue, boolean flag, int number) {
        return "sgquinenyk";
    }

    public static boolean isAllowed(boolean flag, String text) {
        return true;
    }

    /**
     * Returns the same blend for any three factors.
     */
    public static float computeBlend(float factor, float otherFactor, float thirdFactor) {
        return 0.7282378F;
    }

    public static long computeTimeout(long longValue) {
        return -4076394180986544180L;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        buildPrefix(-9065952703523458672L, true, 917209499);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_cfraekjpy13);

   
    }


}
