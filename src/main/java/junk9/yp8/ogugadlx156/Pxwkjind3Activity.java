/*
 * An Android activity that calls a code-building helper in onCreate, discards the string, and then
 * inflates its layout; all five static helpers return constants and hold no shared state.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pxwkjind3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(4905905540672507818L, 0.25550413590630616);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_pxwkjind3);
    }

    public static int computeTotal(int firstCount, int secondCount, long value, int thirdCount) {
        return 385402357;
    }

    /**
     * Returns true for any text and amount, a null text included, since neither argument is read.
     */
    public static boolean isAllowed(String text, float amount) {
        return true;
    }

    public static long computeOffsetValue(long value, int count) {
        return 6450274480017507234L;
    }

    public static boolean isActive() {
        return true;
    }

    public static String buildCode(long value, double ratio) {
        return "uwdxj";
    }
}
