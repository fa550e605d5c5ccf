/*
 * Inflates its layout and then calls buildToken. buildName and buildToken return fixed strings for
 * any input, and applyFade has an empty body.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ndcbgslj12Activity extends Activity
{
    public static String buildName(String text) {
        return "mvyomxkqyb";
    }

    public static String buildToken(boolean flag, long longValue) {
        return "iqtkptvt";
    }

    public static void applyFade(float factor, long longValue) {}

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_ndcbgslj12);

        // buildToken reads neither the flag nor the long passed here.
        buildToken(false, -6971622079229446773L);

   
    }


}
