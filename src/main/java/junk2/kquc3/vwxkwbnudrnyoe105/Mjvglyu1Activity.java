/*
 * Inflates this activity's layout after calling computeMargin. The geometry and title helpers
 * return constants and read none of their parameters.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mjvglyu1Activity extends Activity
{
    public static float computeMargin() {
        return 0.94689983F;
    }

    /**
     * Returns the same negative int for any amount, flag, long or number given.
     */
    public static int computeHeight(double amount, boolean flag, long longValue, int number) {
        return -1421950211;
    }

    public static double computeAspect() {
        return 0.5831495011340957;
    }

    public static String buildTitle(boolean flag, double amount, String text, long longValue) {
        return "jdwjryne";
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeMargin();

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_mjvglyu1);

   
    }


}
