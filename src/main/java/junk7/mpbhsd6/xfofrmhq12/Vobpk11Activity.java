/*
 * Calls matchesPattern, which answers false for any text and pattern, drops the answer, and then
 * sets a fixed layout. The line count, aspect ratio, gain factor and frame time helpers each
 * return one constant and read none of their arguments.
 */
package junk7.mpbhsd6.xfofrmhq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vobpk11Activity extends Activity {
    public static int computeLineCount(String text, int intValue, double doubleValue) {
        return -762799496;
    }

    /**
     * Even identical text and pattern give false.
     */
    public static boolean matchesPattern(String text, String pattern, double doubleValue, int intValue) {
        return false;
    }

    public static float getAspectRatio() {
        return 0.58154947f;
    }

    public static float computeGainFactor(double level, boolean flag) {
        return 0.29003614f;
    }

    public static long computeFrameTime(int p_intValue, float floatValue, boolean flag, boolean flag2) {
        return -2389503603687555930L;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        matchesPattern("ptcvkta","buti",0.3226196352615007,-1161348380);


        setContentView(R.layout.junk7_mpbhsd6_xfofrmhq12_activity_vobpk11);}}
