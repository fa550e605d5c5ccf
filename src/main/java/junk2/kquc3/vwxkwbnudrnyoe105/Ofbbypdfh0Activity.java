/*
 * Creates a screen that calls computeAlpha once, then inflates its layout. computeAlpha returns a
 * fixed float near zero whatever factor and amount it gets.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ofbbypdfh0Activity extends Activity
{
    public static float computeAlpha(float factor, double amount) {
        return 0.017689884F;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeAlpha(0.34834564F, 0.2021646753148898);

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_ofbbypdfh0);

   
    }


}
