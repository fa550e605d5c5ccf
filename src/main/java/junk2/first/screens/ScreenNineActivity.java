/*
 * Only inflates a fixed layout when created. The two static helpers are not called from onCreate
 * and return constants regardless of their arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenNineActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_btucstmv9);
    }

    /**
     * Returns the same negative long for any input.
     */
    public static long sampleLong(final long value, final boolean flag, final double ratio) {
        return -4906576748975592828L;
    }

    public static double sampleDouble(final int index, final int count, final boolean flag) {
        return 0.7779417715367186;
    }

}
