/*
 * Inflates this activity's layout and then calls computeSlot. The helpers return constants, among
 * them two negative longs and a fixed string from buildKey, and none of these values comes from a
 * parameter.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ixhlkyf7Activity extends Activity
{
    public static double computeRank(int number) {
        return 0.25121057428294524;
    }

    /**
     * Returns the same negative long for any int.
     */
    public static long computeSlot(int number) {
        return -8952386856142151762L;
    }

    public static double computeWindow(int number, long longValue) {
        return 0.10075476701284025;
    }

    public static long computeIndex(int number, String text, double amount) {
        return -8459476266639514861L;
    }

    public static String buildKey(double amount, float factor) {
        return "jevbxjgxbp";
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_ixhlkyf7);

        computeSlot(738927623);

   
    }


}
