/*
 * Shows one screen from a layout resource after calling total, whose long result is discarded.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Duvjaxdge9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        total(2300596901868742351L, 0.42149222F, 4834520343258950490L, 1916786370);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_duvjaxdge9);
    }

    /**
     * Returns a constant without reading any argument, so the large longs passed in cannot
     * overflow anything.
     */
    @SuppressWarnings("unused")
    public static long total(long index, float multiplier, long min, int index2) {
        return 217880014884976277L;
    }
}
