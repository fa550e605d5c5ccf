/*
 * Activity that on creation calls resetCounters, whose body is empty, with four constants and then
 * inflates its layout. The class keeps no counters or other fields; stampOf, isEnabled,
 * measureDelta and composeName return fixed values, with isEnabled always true.
 */
package junk3.xcn7.gxfuecjli144;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tnvgqpcse1Activity extends Activity {

    public static long stampOf(boolean enableSmartPlacements) {
        long val = 5413403463291910055L;
        return val;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double measureDelta(float requestTimeoutMsec, long minRequestTimeInMsec, float minRequestTimeInMsec1, long limit) {
        double value = 0.7649065610551803;
        return value;
    }

    public static String composeName(String route, String version, float requestTimeoutMsec, float requestTimeoutMsec1) {
        String str = "wjkdlqjk";
        return str;
    }

    public static void resetCounters(double maxWaitTime, int delta, double minRequestTimeInMsec, long marker) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double base = 0.16053219497958393;
        final int slot = -1778026927;
        final double weight = 0.9723222334462379;
        final long timeoutMsec = -2501510668002835180L;
        // Arguments follow the parameter order double, int, double, long; the negative slot and
        // timeout are accepted because resetCounters checks nothing.
        resetCounters(base,slot,weight,timeoutMsec);
        setContentView(R.layout.junk3_xcn7_gxfuecjli144_activity_tnvgqpcse1);
    }
}
