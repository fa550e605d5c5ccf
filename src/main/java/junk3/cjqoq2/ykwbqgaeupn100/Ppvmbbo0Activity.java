/*
 * Activity that only inflates its layout on creation; getAmountCents returns one fixed long for
 * any amount or prefix, and releaseResources has an empty body.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ppvmbbo0Activity extends Activity {

    public static long getAmountCents(final double amount, final String prefix) {
        return 3581341026655439482L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_ppvmbbo0);
    }

    public static void releaseResources() {
    }
}
