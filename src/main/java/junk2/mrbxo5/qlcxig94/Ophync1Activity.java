/*
 * Calls computeCount, a no-argument method returning a fixed int, then inflates the layout.
 * computeFactor returns one float for any text and long.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ophync1Activity extends Activity
{
    public static int computeCount() {
        return 840716635;
    }

    public static float computeFactor(String text, long longValue) {
        return 0.5974385F;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeCount();

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_ophync1);

   
    }


}
