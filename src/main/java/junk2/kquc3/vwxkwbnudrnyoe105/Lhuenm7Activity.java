/*
 * Creates a screen whose only work beyond inflating its layout is one call to isReadyFlag.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lhuenm7Activity extends Activity
{
    /**
     * computeStartTime and computeDeadline return fixed long values that do not depend on any
     * clock or on the flag, number or text passed in.
     */
    public static long computeStartTime(boolean flag) {
        return 6411444348543881935L;
    }

    public static long computeDeadline(int number, String text) {
        return -5743696119670150698L;
    }

    public static double computeDamping(double amount) {
        return 0.6527464134548595;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReadyFlag(int number, int otherNumber, double amount, String text) {
        return true;
    }

    public static double computeLimit(int number) {
        return 0.3052376809628552;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        isReadyFlag(-182326872, -912839123, 0.9079600802135528, "ethu");

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_lhuenm7);

   
    }


}
