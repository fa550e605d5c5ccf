/*
 * Sets up a screen whose onCreate runs the framework's creation step, calls one static helper, and
 * then inflates this activity's layout. The three static helpers ignore their arguments and return
 * fixed values.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cockn2Activity extends Activity
{
    public static String resolveLabel(String text) {
        return "djfyk";
    }

    public static int computeCode(int number, double amount, String text) {
        return -894411532;
    }

    public static double computeRatio(int number) {
        return 0.9103338041339097;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        resolveLabel("sevcvpx");

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_cockn2);

   
    }


}
