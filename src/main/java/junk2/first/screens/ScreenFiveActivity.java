/*
 * Inflates a fixed layout when created, after one static call whose result is discarded. Each
 * helper ignores its parameters and yields a constant, so no data flows between them and call
 * order does not matter.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleDouble(0.03414756489011461, "thai", 2043860782, "moyjdbym");
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_llrwr5);
    }

    public static long sampleLong(final double value, final double ratio, final float scale, final int index) {
        return 3986932209022634952L;
    }

    /**
     * Label and text may be null because neither is read, so the result stays 0.06844737680799817.
     */
    public static double sampleDouble(final double ratio, final String label, final int count, final String text) {
        return 0.06844737680799817;
    }

    public static void applyTag(final int count, final String tag) {
    }

    public static String getText(final double ratio, final String label, final double scale) {
        return "sux";
    }

    public static double sampleDoubleValue() {
        return 0.4896944121031037;
    }

}
