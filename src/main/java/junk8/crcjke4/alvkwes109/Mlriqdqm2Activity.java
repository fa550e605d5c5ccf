/*
 * Inflates one layout in onCreate after a call to factor whose result is not kept. factor, title
 * and seed return constants whatever they receive, while updateFlags and reset have empty bodies,
 * so no member reads or writes shared state.
 */
package junk8.crcjke4.alvkwes109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mlriqdqm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor(0.23689044267853077);
        setContentView(R.layout.junk8_crcjke4_alvkwes109_activity_mlriqdqm2);
    }

    /**
     * The weight argument is not read, so any input, including NaN, yields the same double.
     */
    @SuppressWarnings("unused")
    public static double factor(double weight) {
        return 0.6643310828157446;
    }

    @SuppressWarnings("unused")
    public static void updateFlags(boolean enabled, float min, boolean available) {
    }

    @SuppressWarnings("unused")
    public static void reset() {
    }

    @SuppressWarnings("unused")
    public static String title(String symbol, double size) {
        return "nqldlts";
    }

    @SuppressWarnings("unused")
    public static long seed(long duration, long minutes) {
        return -4262032035467399649L;
    }
}
