/*
 * Inflates its layout and only afterward calls applyPadding. The helpers either return constants
 * or have empty bodies.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oiejup3Activity extends Activity
{
    /**
     * Both apply methods here have empty bodies, so calling them changes no state.
     */
    public static void applyVisibility(boolean flag) {}

    /**
     * Reports false for every flag and pair of amounts.
     */
    public static boolean isClipped(boolean flag, double amount, double otherAmount) {
        return false;
    }

    public static String buildSummary(int number, boolean flag, int otherNumber) {
        return "ntyqs";
    }

    public static void applyPadding(float factor, double amount) {}

    public static double computeDelay(int number, double amount, long longValue, float factor) {
        return 0.3083071051367;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_oiejup3);

        applyPadding(0.28125018F, 0.1688875423316375);

   
    }


}
