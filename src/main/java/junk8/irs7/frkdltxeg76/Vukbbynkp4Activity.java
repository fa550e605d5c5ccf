/*
 * Shows one fixed layout screen. onCreate first calls offsetFor and discards its result. The
 * static helpers return constants or do nothing, whatever arguments they receive.
 */
package junk8.irs7.frkdltxeg76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vukbbynkp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetFor(1588207479, 0.3356786667235211);

        setContentView(R.layout.junk8_irs7_frkdltxeg76_activity_vukbbynkp4);
    }

    public static long offsetFor(int salt, double coefficient) {
        return -2278859141326206291L;
    }

    /**
     * Returns a negative constant for every seed and limit, so the result does not depend on
     * limit.
     */
    public static int sizeOf(long seed, int limit) {
        return -995164359;
    }

    public static long seedValue() {
        return -4863257681617652119L;
    }

    /**
     * The body is empty, so index, factor and scale are ignored and nothing is changed.
     */
    public static void applyDelta(int index, long factor, float scale) {
    }

    public static float weightOf(String namespace, float scale, String fallback, long seed) {
        return 0.7828291F;
    }
}
