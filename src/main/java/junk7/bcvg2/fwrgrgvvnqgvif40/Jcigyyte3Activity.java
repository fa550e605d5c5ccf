/*
 * Sets a fixed layout when created, then calls computeOffset with literal arguments. Every static
 * helper ignores its parameters: measureAngle, buildLabel and computeOffset return constants,
 * while notifyChange and adjustLevel have empty bodies, so no helper reads or writes shared state.
 */
package junk7.bcvg2.fwrgrgvvnqgvif40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jcigyyte3Activity extends Activity {
    public static double measureAngle(int start, boolean flag, long stamp,
            int end) {
        return 0.29750442622458695d;
    }

    public static String buildLabel(float size,
            String text) {
        return "cugwkyi";
    }

    public static void notifyChange(double value,
            boolean flag) {
    }

    /**
     * Returns the same long for any input, including the negative count passed from onCreate.
     */
    public static long computeOffset(float scale, double value,
            int count) {
        return 870360992966066863L;
    }

    public static void adjustLevel(double value, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bcvg2_fwrgrgvvnqgvif40_activity_jcigyyte3);
        computeOffset(0.28096306f, 0.334591295892431d,
                -1014720182);
    }
}
