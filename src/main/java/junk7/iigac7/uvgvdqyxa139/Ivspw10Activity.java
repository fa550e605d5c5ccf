/*
 * Sets a fixed layout in onCreate, then calls computeChecksum and drops the constant it returns.
 * Every helper here ignores its arguments, so no result depends on input, and logMetric does
 * nothing.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ivspw10Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static double scoreCandidate(String text, long longValue, long longValue2) {
        return 0.9448895289941383;
    }

    public static void logMetric(double doubleValue, double doubleValue2, String text, boolean flag) {
    }

    public static boolean isWithinBounds(double score) {
        return true;
    }

    public static long computeChecksum(String text, float floatValue, String text2, String text3) {
        return 2308881291030217440L;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_ivspw10);
// Running this after setContentView is harmless, because the call has no side effects and cannot
// alter the view already set.
computeChecksum("koy",0.6310343f,"nhyis","vtcoceonwq");

}}
