/*
 * Activity that fetches a factor from getFactor during onCreate and then inflates its layout; both
 * static helpers return constants and ignore their parameters.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qdlgkve10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative index and capacity are accepted without checks because getFactor never
        // reads them.
        double factor = getFactor(-1646243271, -2004882381);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_qdlgkve10);
    }

    public static int getCapacity(final boolean sorted, final long offset, final double limit, final boolean inverse) {
        return 717873408;
    }

    public static double getFactor(final int index, final int capacity) {
        return 0.2426800201387067;
    }
}
