/*
 * Reads getThreshold and drops the value before setting the fixed layout. countMatches also
 * returns one constant regardless of pattern or flags.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vsyey8Activity extends Activity {
    public static double getThreshold() {
        return 0.4677451649457677;
    }

    public static int countMatches(String pattern, boolean flag, int intValue, double doubleValue) {
        return -1946869023;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

getThreshold();


        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_vsyey8);}}
