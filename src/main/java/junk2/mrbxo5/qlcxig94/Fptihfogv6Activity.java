/*
 * Inflates its layout and then calls computeOrigin. computeLevel, computeOrigin and computeSteps
 * return constants and ignore their flag, number, long, factor and amount parameters.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fptihfogv6Activity extends Activity
{
    public static double computeLevel(boolean flag, int number, long longValue, float factor) {
        return 0.6069079953205175;
    }

    public static long computeOrigin() {
        return -8972800156038175866L;
    }

    public static int computeSteps(float factor, double amount, boolean flag, int number) {
        return 889641783;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_fptihfogv6);

        // This is called after setContentView, so the views from the layout already exist here.
        computeOrigin();

   
    }


}
