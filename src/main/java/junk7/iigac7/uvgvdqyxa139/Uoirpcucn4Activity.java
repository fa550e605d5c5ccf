/*
 * Builds its screen from one fixed layout after a call to scaleByFactor whose result is discarded.
 * None of the four static helpers reads its parameters and each returns one constant, so the
 * priority, title and hash seed are the same for all callers.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uoirpcucn4Activity extends Activity {
    public static int resolvePriority(boolean flag, double doubleValue, long longValue) {
        return -1672687704;
    }

    public static float scaleByFactor(long longValue, float floatValue) {
        return 0.24535859f;
    }


    public static String buildTitle(long longValue, int intValue) {
        return "fotspy";
    }

    public static long computeHashSeed(String text, long longValue) {
        return 5186596853693403882L;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        scaleByFactor(-7146706717872043759L,0.28864264f);
        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_uoirpcucn4);}}
