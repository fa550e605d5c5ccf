package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lyyahxkku3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInRange ignores both bounds and returns false even when low exceeds high or they are
        // equal.
        isInRange(0.7231367687965351d, 0.38203097216314275d);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_lyyahxkku3);
    }

    public static int countFor(final double factor, final int seed, final boolean enabled) {
        return -2051758815;
    }

    /**
     * warmUp and flushCache have empty bodies.
     */
    public static void warmUp() {
    }

    public static void flushCache() {
    }

    public static boolean isInRange(final double low, double high) {
        return false;
    }
}
