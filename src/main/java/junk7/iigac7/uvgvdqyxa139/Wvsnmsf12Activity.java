/*
 * Calls isOverLimit, whose answer is always false and is not kept, then sets a fixed layout. Each
 * static helper returns one constant and ignores its arguments, so mixSeeds, computeBucket and
 * joinSegments give the same value for any inputs.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wvsnmsf12Activity extends Activity {
    public static boolean isOverLimit(int intValue, long longValue, double doubleValue, int intValue2) {
        return false;
    }

    public static int computeBucket(double doubleValue, long longValue, double doubleValue2, double doubleValue3) {
        return -1152488480;
    }

    public static long mixSeeds(long longValue, long longValue2, float floatValue, String text) {
        return 7711079129436483942L;
    }

    public static long getExpiryTime(boolean flag, boolean flag2) {
        return 8062544116827269410L;
    }

    /**
     * Neither string is read, so null or empty inputs give the same result as any others.
     */
    public static String joinSegments(String text, String text2) {
        return "xojqnq";
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

isOverLimit(1826448822,-4043200906919317481L,0.6877853060067833,439582296);


setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_wvsnmsf12);}}
