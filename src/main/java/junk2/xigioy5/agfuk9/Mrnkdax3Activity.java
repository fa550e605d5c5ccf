/*
 * Inflates its layout in onCreate after a call to adjustSpeed whose result is not stored. The four
 * static helpers share no state, and each returns a literal that does not depend on the arguments
 * passed.
 */
package junk2.xigioy5.agfuk9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mrnkdax3Activity extends Activity {
    
    public static int quantizeLevel(float level) {
        int res = 1935408418;
        return res;
    }
    
    public static boolean isEnabled(boolean flag, float first, long number, float second) {
        boolean res = true;
        return res;
    }

    public static float adjustSpeed(float speed, int count) {
        float res = 0.92770314f;
        return res;
    }

    public static int countItems(long number, int count, String text) {
        int res = 1606086896;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns 0.92770314f for any speed and count, so swapping this line with setContentView
        // changes nothing.
        adjustSpeed(0.5660517f, 2140123932);
        setContentView(R.layout.junk2_xigioy5_agfuk9_activity_mrnkdax3);
    }
}
