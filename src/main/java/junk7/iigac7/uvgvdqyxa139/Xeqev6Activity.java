/*
 * Invokes isExpired, which answers true for any timestamp and count, ignores the answer, and then
 * shows a fixed layout. The decay and percent helpers likewise return constants.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xeqev6Activity extends Activity {
    public static boolean isExpired(long longValue, int intValue) {
        return true;
    }

    public static double computeDecay(double doubleValue, int intValue) {
        return 0.4708021591060483;
    }

    public static String formatPercent(float p_floatValue) {
        return "ldv";
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        isExpired(-6365196843691879323L,157889730);


        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_xeqev6);}}
