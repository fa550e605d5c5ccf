/*
 * Displays one screen from its layout resource; formatLine runs first with its string dropped, and
 * the other helpers return constants or do nothing.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qnbrojkvn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLine(-4292315587064520887L, 0.08703405f, 6329176658359188545L);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_qnbrojkvn1);
    }

    public static long sumTotal(String locale, int level, double noiseFactor) {
        return 1300022814644856328L;
    }

    /**
     * Builds nothing from min, max or tail; the same string comes back each call.
     */
    public static String formatLine(long min, float max, long tail) {
        return "mmpkj";
    }

    public static void pauseWork() {
    }

    public static float readGauge() {
        return 0.098567486f;
    }

    /**
     * Empty body; all arguments are accepted.
     */
    public static void applyPatch(int level, int index, double noiseFactor, float max) {
    }

}
