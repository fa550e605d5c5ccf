/*
 * Activity that obtains a rate from getRate, passing a negative seed, and then inflates its
 * layout; getRate and getLevel each return a constant whatever their inputs.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qqmbb2Activity extends Activity {

    public static double getRate(final int seed) {
        return 0.7734624809251819;
    }

    public static int getLevel(final boolean val1, final boolean val2, final boolean val3, final long val4) {
        return -402686818;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double rate = getRate(-41223868);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_qqmbb2);
    }
}
