/*
 * Activity that queries isReady, which always reports false, before inflating its layout; getDelay
 * returns one fixed delay for any timeout, including zero or negative values.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pnmygd4Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static double getDelay(final long timeout) {
        return 0.38713697053241414;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean ready = isReady();

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_pnmygd4);
    }
}
