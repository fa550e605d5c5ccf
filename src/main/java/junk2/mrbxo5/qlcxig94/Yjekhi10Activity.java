/*
 * Calls computeNonce before inflating its layout. Each helper returns a constant, so computeNonce
 * gives one negative long no matter the amount, long and text. computeRate, computeNotice and
 * buildBadge also ignore their inputs.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yjekhi10Activity extends Activity
{
    public static long computeNonce(double amount, long longValue, String text) {
        return -7896193009052105387L;
    }

    public static double computeRate(float factor, long longValue, boolean flag, float otherFactor) {
        return 0.43497416897901575;
    }

    public static long computeNotice(boolean flag) {
        return 6682932915809760119L;
    }

    /**
     * Returns one fixed string for any number, amount and text.
     */
    public static String buildBadge(int number, double amount, String text) {
        return "rccgpmiia";
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeNonce(0.4332658940444889, -1926995440614887351L, "ayukaqpvvf");

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_yjekhi10);

   
    }


}
