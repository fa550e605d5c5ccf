/*
 * Activity that requests a bucket from getBucket with two negative longs and then inflates its
 * layout. getBucket and getStamp return constants, while clearLayer and logEvent have empty
 * bodies, so a null flag string is accepted without error.
 */
package junk3.ctayen4.auhbdxhk114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tdtuaeanm1Activity extends Activity {

    public static int getBucket(final long offset, final long width) {
        return -606006724;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int bucket = getBucket(-6044124935050518966L, -8215912557651245571L);

        setContentView(R.layout.junk3_ctayen4_auhbdxhk114_activity_tdtuaeanm1);
    }

    public static void clearLayer(final float offset) {
    }

    public static long getStamp(final boolean inverted) {
        return 1733305165196775382L;
    }

    public static void logEvent(final long slot, final float offset, final int version, final String flag) {
    }
}
