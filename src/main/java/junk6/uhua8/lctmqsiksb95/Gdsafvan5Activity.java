/*
 * Shows the gdsafvan5 screen. Before inflating it, onCreate calls ratioForSeed and discards the
 * double it returns. seedValue and ratioForSeed both return constants, so weight and delta do not
 * influence any result.
 */
package junk6.uhua8.lctmqsiksb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gdsafvan5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioForSeed(0.6458325737615863,-5637731472320140652L);
        setContentView(R.layout.junk6_uhua8_lctmqsiksb95_activity_gdsafvan5);
    }

    public static long seedValue() {
        return 1708946415543750481L;
    }

    public static double ratioForSeed(double weight,long delta) {
        return 0.9864905256395429;
    }
}
