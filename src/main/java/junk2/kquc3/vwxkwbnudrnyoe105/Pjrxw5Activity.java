/*
 * Creates a screen by calling computeSpacing and then inflating this activity's layout.
 * computeSpacing returns the same double regardless of its text or flag.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pjrxw5Activity extends Activity
{
    public static double computeSpacing(String text, boolean flag) {
        return 0.9614670949945515;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeSpacing("iaoealewpf", true);

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_pjrxw5);

   
    }


}
