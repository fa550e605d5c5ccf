/*
 * Creates a screen from its layout after calling computeDecay. The helpers compute nothing from
 * their inputs and return fixed numbers.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ggfeeon3Activity extends Activity
{
    public static double computeHalfLife(int number, int otherNumber, double amount) {
        return 0.5242553342876548;
    }

    /**
     * The same double comes back whatever flag, amount, long or number is supplied, so no input
     * changes the result.
     */
    public static double computeDecay(boolean flag, double amount, long longValue, int number) {
        return 0.5919496282442018;
    }

    public static int computeGroup(int number) {
        return 448216124;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeDecay(true, 0.8294588869696856, -4831163083281433425L, -1993996640);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_ggfeeon3);

   
    }


}
