/*
 * Activity that on creation passes two doubles and a float to roundTicks, defined below onCreate,
 * drops the long it returns, and inflates its layout. Every static helper returns a fixed value
 * without reading its arguments.
 */
package junk3.xcn7.gxfuecjli144;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wtupow5Activity extends Activity {

    public static double projectValue(boolean disableMraid, long enablePlacesMytarget, int requestTimeoutMsec) {
        double value = 0.8896968696854045;
        return value;
    }

    public static int selectIndex(int priority, String name, double requestTimeoutMsec, boolean disableMraid) {
        int number = -1158048319;
        return number;
    }

    public static double averageScore(String name, String url, float minRequestTimeInMsec) {
        double value = 0.020869811535251248;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double delay = 0.6603136941364087;
        final double max = 0.08191839475444274;
        final float factor = 0.77952003F;
        // max is bound to the parameter named delayMsec and factor to step, yet roundTicks returns
        // the same long either way.
        roundTicks(delay,max,factor);
        setContentView(R.layout.junk3_xcn7_gxfuecjli144_activity_wtupow5);
    }

    public static long roundTicks(double value_s, double delayMsec, float step) {
        long val = 7594391145545708042L;
        return val;
    }
}
