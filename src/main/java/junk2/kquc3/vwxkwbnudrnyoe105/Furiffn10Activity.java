/*
 * Shows a single layout. The five static helpers each return a constant and never read their
 * parameters, so any input, including null text, gives the same result.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Furiffn10Activity extends Activity
{
    public static double computeScale(float factor, int number) {
        return 0.9303201879405412;
    }

    public static String buildTag(double amount, int number, double otherAmount) {
        return "qqpbqsk";
    }

    public static int computeOffset(int number, int otherNumber, String text, boolean flag) {
        return -1130272770;
    }

    public static double computeWeight(int number, float factor, long longValue) {
        return 0.1280907968568421;
    }

    public static double computeThreshold(String text, String otherText, double amount) {
        return 0.06780022626364879;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        // buildTag runs before the layout is set. It only returns a fixed string, so the screen is
        // unchanged by the time setContentView is reached.
        buildTag(0.6579914564654797, -786651542, 0.522767084039655);

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_furiffn10);

   
    }


}
