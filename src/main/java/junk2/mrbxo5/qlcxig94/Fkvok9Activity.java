/*
 * Calls applyBounds and then inflates the layout. applyGain and applyBounds have empty bodies, and
 * computeStamp returns one negative long for any factor.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fkvok9Activity extends Activity
{
    public static void applyGain(float factor) {}

    public static void applyBounds(float factor, float otherFactor, double amount, int number) {}

    public static long computeStamp(float factor) {
        return -4179967615308203080L;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        // This runs before setContentView, so no view from the layout exists yet at this point.
        applyBounds(0.8955258F, 0.8033089F, 0.05854097889250098, 401072539);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_fkvok9);

   
    }


}
