/*
 * Runs the framework's creation step and inflates its layout. isOpen, computeAngle and isLocked
 * return fixed answers: false, a constant float, and true.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tkybhpr11Activity extends Activity
{
    public static boolean isOpen(int number, double amount, double otherAmount) {
        return false;
    }

    public static float computeAngle() {
        return 0.23271507F;
    }

    /**
     * True for any factor and number.
     */
    public static boolean isLocked(float factor, int number) {
        return true;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_tkybhpr11);

   
    }


}
