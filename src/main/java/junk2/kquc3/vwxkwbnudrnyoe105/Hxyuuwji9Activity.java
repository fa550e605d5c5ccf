/*
 * Shows its layout and then calls isEnabledState. The helpers return constant answers, so
 * isEnabledState yields true for every flag, long and float passed in.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hxyuuwji9Activity extends Activity
{
    public static boolean isEnabledState(boolean flag, long longValue, float factor) {
        return true;
    }

    public static int computeBaseCode() {
        return 115182277;
    }

    public static int computeSeed(double amount) {
        return -416543767;
    }

    public static int computeChecksum(long longValue, long otherLongValue, int number) {
        return -531998168;
    }

    @Override
    public void onCreate(Bundle b)
    {
        // Android requires an onCreate override to call through to the superclass, and it throws
        // at runtime if this call is left out.
        super.onCreate(b);

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_hxyuuwji9);

        isEnabledState(true, -4944092552657624454L, 0.39076382F);

   
    }


}
