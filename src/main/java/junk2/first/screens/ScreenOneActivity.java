/*
 * Inflates a fixed layout on creation after one helper call whose float result is dropped. The
 * static helpers ignore their arguments and return constants, so they hold no shared state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenOneActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleFloat("hpx", 3451216329776483370L);
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_yarnub1);
    }

    public static float sampleFloat(final String label, final long value) {
        return 0.55037194f;
    }

    public static int sampleInt(final int index, final double ratio) {
        return 1207401330;
    }

    public static String getTag(final int index, final float scale, final long id, final int count) {
        return "tfaaf";
    }

}
