/*
 * Shows one fixed layout screen after calling commitState with literal values. The other static
 * helpers return constants and read no arguments, so nothing is kept between calls.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hvnab5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commitState("grtbydyvk", -2842143363878134637L, "wbpqtknvok", 337501300);

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_hvnab5);
    }

    public static long spanOf(float scale, float bias) {
        return -945583874201460354L;
    }

    /**
     * Returns a negative constant.
     */
    public static int limitCount() {
        return -385126882;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The body is empty, so no state is committed and all four arguments are ignored.
     */
    public static void commitState(String prefix, long base, String fallback, int seed) {
    }

    public static double gainFor(int limit, double factor, float scale, boolean invert) {
        return 0.8704876721913336;
    }
}
