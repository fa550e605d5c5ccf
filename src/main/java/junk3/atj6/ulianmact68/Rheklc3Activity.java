/*
 * Calls tallyScore with two floats and a string before inflating its layout. tallyScore returns
 * -2122275300 and probeRatio returns a fixed double for any arguments, and onCreate keeps neither
 * value.
 */
package junk3.atj6.ulianmact68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rheklc3Activity extends Activity {
    
    public static int tallyScore(float first, String text, float second) {
        int res = -2122275300;
        return res;
    }
    
    public static double probeRatio(int count) {
        double res = 0.9458008030248156d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyScore(0.005686283f, "oijmi", 0.7884186f);

        setContentView(R.layout.junk3_atj6_ulianmact68_activity_rheklc3);

    }
}
