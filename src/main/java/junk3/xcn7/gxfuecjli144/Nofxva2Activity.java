/*
 * Activity that on creation calls computeYield with a string, two longs and an int, discards the
 * double, and inflates its layout; deriveSeed and computeYield return fixed values regardless of
 * input.
 */
package junk3.xcn7.gxfuecjli144;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nofxva2Activity extends Activity {

    public static long deriveSeed(boolean enablePlacesMytarget, float limitAdTrackingEnabled, String field, boolean minRequestTimeInMsec) {
        long val = 9199237906769446123L;
        return val;
    }

    public static double computeYield(String name, long requestTimeoutMsec, long priority, int maxRequests) {
        double value = 0.28360390678517944;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String route = "tnjn";
        final long ratio = 281808235866682352L;
        final long tag = -6237602928830961869L;
        final int step = 1478984689;
        // The negative tag value reaches the long priority parameter, which computeYield does not
        // read.
        computeYield(route,ratio,tag,step);
        setContentView(R.layout.junk3_xcn7_gxfuecjli144_activity_nofxva2);
    }
}
