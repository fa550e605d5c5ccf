/*
 * Calls getChannelName with two longs, drops the name, then inflates its layout on creation; the
 * static helpers share no state.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Frgcdyrah0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChannelName(-1501958868083040771L, 7867297064668775506L);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_frgcdyrah0);
    }

    public static String getChannelName(long amount, long cap) {
        return "muuail";
    }

    /**
     * This and isVisibleTo return false for every input, null strings included.
     */
    public static boolean isMuted(float limit, String format) {
        return false;
    }

    public static boolean isVisibleTo(double limit, String delay) {
        return false;
    }
}
