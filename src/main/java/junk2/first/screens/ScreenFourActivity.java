/*
 * Sets a fixed layout on creation and then calls one static helper, the reverse of the order most
 * sibling screens use. The helpers read none of their parameters and return literal constants,
 * sharing no state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenFourActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_dtoud4);
        // Runs after the layout is set, and its returned double is discarded, so the screen looks
        // the same either way.
        sampleDouble("srlhdarhj");
    }

    public static int sampleIntFromFloat(final float scale, final String first, final String second, final double ratio) {
        return 263077458;
    }

    public static float sampleFloat(final int count, final boolean flag) {
        return 0.29808313f;
    }

    public static long sampleLong(final boolean flag, final String text, final int count) {
        return -2727967832869503232L;
    }

    public static double sampleDouble(final String text) {
        return 0.31033489444628914;
    }

    public static int sampleIntFlagged(final boolean flag, final int count, final String text) {
        return -1380568773;
    }

}
