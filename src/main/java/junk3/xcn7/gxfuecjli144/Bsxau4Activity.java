/*
 * Activity that on creation hands a float and a long to flushBuffer, which has an empty body, then
 * inflates its layout. Of the other helpers, tagState returns a fixed string, validateMode and
 * allowAccess return false for every input, and recordEvent does nothing.
 */
package junk3.xcn7.gxfuecjli144;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bsxau4Activity extends Activity {

    public static String tagState(boolean minRequestTimeInMsec) {
        String str = "girn";
        return str;
    }

    public static boolean validateMode(double delayMsec, boolean requestTimeoutMsec, double priority, boolean disableMraid) {
        boolean flag = false;
        return flag;
    }

    public static boolean allowAccess(boolean disableMraid, boolean num, float maxWaitTime) {
        boolean flag = false;
        return flag;
    }

    public static void recordEvent(double delayMsec, String type) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float weight = 0.44260448F;
        final long marker = 8674296988002130993L;
        // The class holds no fields, so this call leaves nothing behind for later steps.
        flushBuffer(weight,marker);
        setContentView(R.layout.junk3_xcn7_gxfuecjli144_activity_bsxau4);
    }

    public static void flushBuffer(float factor, long timeoutMsec) {

    }
}
