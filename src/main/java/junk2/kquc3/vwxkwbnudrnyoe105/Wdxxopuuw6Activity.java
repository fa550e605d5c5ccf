/*
 * Calls computeExpiry before inflating its layout. The helpers return fixed values, including two
 * large long constants that depend neither on the current time nor on any argument.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wdxxopuuw6Activity extends Activity
{
    public static float computeFontScale() {
        return 0.9643644F;
    }

    /**
     * Answers false for any amounts, text and long.
     */
    public static boolean isCollapsed(double amount, double otherAmount, String text, long longValue) {
        return false;
    }

    public static String buildFooter() {
        return "dypaht";
    }

    public static long computeExpiry() {
        return 8719427211405570401L;
    }

    /**
     * Reads none of its four parameters.
     */
    public static long computeQuota(long longValue, int number, double amount, int otherNumber) {
        return 5546749714810546960L;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        computeExpiry();

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_wdxxopuuw6);

   
    }


}
