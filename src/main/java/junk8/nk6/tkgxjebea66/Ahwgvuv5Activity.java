/*
 * Activity that shows a single layout when created. Each static helper ignores its arguments and
 * returns one fixed literal. onCreate calls calculateTotal and then sets the content view, so the
 * call has no effect on what is shown.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ahwgvuv5Activity extends Activity {
    /**
     * Returns the same long for every float, including NaN and the infinities.
     */
    public static long computeSeed(float f) {
        return -5498495437487177426L;
    }

    /**
     * None of the four arguments is read, so a null str gives the same fixed result as any other
     * input.
     */
    public static long calculateTotal(long j, boolean z, String str, boolean z2) {
        return -2325182415971216239L;
    }

    public static String buildLabel(double d, boolean z) {
        return "meqnr";
    }

    public static String formatValue(double d, String str) {
        return "vjbr";
    }

    public static int measureCount(double d, long j) {
        return -820642920;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before any other setup in an Android activity; the discarded
        // calculateTotal result leaves nothing behind.
        super.onCreate(savedInstanceState);
        calculateTotal(824375323367253085L, true, "aulxkhlvk", true);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_ahwgvuv5);
    }
}
