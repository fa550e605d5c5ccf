/*
 * Inflates the mkcbp3 layout and then calls recordEvent. Its body is empty, so nothing is recorded
 * or stored for the count and timeout passed. sampleRate, isEnabledFor and stampValue each return
 * a constant, and isEnabledFor answers false for every level and seed.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mkcbp3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_mkcbp3);
        recordEvent(1635636931427310691L,false);
    }

    public static void recordEvent(long count,boolean timeout) {
    }

    public static double sampleRate(int score,long time,boolean flag,float offset) {
        return 0.10656279858962403;
    }

    public static boolean isEnabledFor(boolean level,double seed) {
        return false;
    }

    public static long stampValue(double headline) {
        return 1151819761019484158L;
    }
}
