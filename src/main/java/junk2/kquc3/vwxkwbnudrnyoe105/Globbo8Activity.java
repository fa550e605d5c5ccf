/*
 * Creates a screen from its layout after one helper call. The static helpers return fixed strings,
 * numbers or a constant opacity, whatever flag, factor or text they are given.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Globbo8Activity extends Activity
{
    public static String buildCaption(float factor, boolean flag, String text) {
        return "xxywnmvlah";
    }

    public static String defaultCaption() {
        return "dlywcaxjl";
    }

    public static int computeRetryCount(boolean flag, long longValue, int number) {
        return -1773260205;
    }

    public static String buildHint(double amount, boolean flag, String text) {
        return "pgufmotwp";
    }

    public static double computeOpacity(boolean flag, float factor, String text) {
        return 0.7766877453827102;
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        // This runs before setContentView, and computeOpacity reads none of its three arguments.
        computeOpacity(true, 0.91119385F, "rxkilupsq");

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_globbo8);

   
    }


}
