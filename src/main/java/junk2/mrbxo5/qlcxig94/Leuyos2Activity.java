/*
 * Inflates its layout and then calls computeRatioLabel. That method returns a double, the same one
 * for any long, two ints and text given.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Leuyos2Activity extends Activity
{
    public static double computeRatioLabel(long longValue, int number, int otherNumber, String text) {
        return 0.39287261571297183;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_leuyos2);

        computeRatioLabel(8632633645227796365L, -797038286, -2055735670, "oeqkia");

   
    }


}
