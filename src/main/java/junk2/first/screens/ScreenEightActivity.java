/*
 * Shows one fixed layout on creation. The static helpers take no part in that beyond one call,
 * ignore every argument and return constants, so they share no state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenEightActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleInt(0.73848885f, false, "khar");
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_jacyx8);
    }

    public static void applyFloats(final float first, final float second, final double ratio) {
    }

    /**
     * Returns true for every input, including zero or negative counts.
     */
    public static boolean checkFlag(final long value, final int index, final int count, final double ratio) {
        return true;
    }

    public static String getLabel() {
        return "yrfolixbbf";
    }

    public static int sampleInt(final float scale, final boolean flag, final String text) {
        return 1160043832;
    }

}
