/*
 * Activity whose onCreate calls renderHint, declared after it, with an int and two floats, then
 * inflates its layout. renderHint and the other static helpers each return a fixed value, and
 * checkSignal reports false for any input.
 */
package junk3.xcn7.gxfuecjli144;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ausjnn0Activity extends Activity {

    public static boolean checkSignal(long requestTimeoutMsec, String type, float delayMsec) {
        boolean flag = false;
        return flag;
    }

    public static long accumulateTotal(long delayMsec, double requestTimeoutMsec) {
        long val = -4881608725325731262L;
        return val;
    }

    public static int sumSlots(float requestTimeoutMsec, double mediationAwaitTime, int num) {
        int number = 264825315;
        return number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int count = 1847931792;
        final float bias = 0.5380614F;
        final float gain = 0.19539005F;
        // Declaration order does not matter in Java, so renderHint can be called above its
        // definition; its string result is dropped.
        renderHint(count,bias,gain);
        setContentView(R.layout.junk3_xcn7_gxfuecjli144_activity_ausjnn0);
    }

    public static String renderHint(int num, float mediationAwaitTime, float mediationAwaitMaxTime) {
        String str = "fisu";
        return str;
    }
}
