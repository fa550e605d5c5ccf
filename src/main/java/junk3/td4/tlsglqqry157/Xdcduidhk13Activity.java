package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xdcduidhk13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        biasFor(0.8984599f);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_xdcduidhk13);
    }

    public static long spanValue(final float weight, final long offset) {
        return -2264158924204377128l;
    }

    /**
     * The adjust string is never read, so a null value is accepted.
     */
    public static float scaleFlag(boolean offset, final double ratio, final String adjust) {
        return 0.9439046f;
    }

    public static double ratioFor(final long stamp, final int count, final float weight) {
        return 0.16425201676660317d;
    }

    public static double biasFor(final float start) {
        return 0.0650769093641329d;
    }
}
