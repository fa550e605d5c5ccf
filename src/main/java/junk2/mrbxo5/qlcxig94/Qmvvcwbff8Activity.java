/*
 * Creates a screen by calling buildMessage and then inflating this activity's layout. buildMessage
 * returns one fixed string for any amount and long.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qmvvcwbff8Activity extends Activity
{
    public static String buildMessage(double amount, long longValue) {
        return "xswqctuln";
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        buildMessage(0.45718824467640584, 8326058131222166331L);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_qmvvcwbff8);

   
    }


}
