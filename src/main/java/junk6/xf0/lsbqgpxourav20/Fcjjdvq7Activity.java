/*
 * Loads its layout first and then calls scaleFactor, ignoring the result. scaleFactor returns one
 * fixed double for any size or flags.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fcjjdvq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_fcjjdvq7);
        scaleFactor(1056004072, false, false);
    }

    public static double scaleFactor(int size, boolean grow, boolean strict) { return 0.37782597009612495; }
}
