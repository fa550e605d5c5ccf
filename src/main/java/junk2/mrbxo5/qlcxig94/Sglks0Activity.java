/*
 * Calls isValid before inflating its layout. The helpers return constants, so isValid reports
 * false for any factor, texts and flag, and applyTint has an empty body.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sglks0Activity extends Activity
{
    /**
     * Returns the same double for any text and pair of longs.
     */
    public static double computeMeasure(String text, long longValue, long otherLongValue) {
        return 0.7519867983797199;
    }

    public static long computeBase() {
        return 6397117909118402211L;
    }

    public static boolean isValid(float factor, String text, boolean flag, String otherText) {
        return false;
    }

    public static int computeIdentity(long longValue) {
        return 714308124;
    }

    public static void applyTint(float factor) {}

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        isValid(0.08756238F, "gublerk", false, "bdpj");

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_sglks0);

   
    }


}
