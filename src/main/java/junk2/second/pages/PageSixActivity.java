/*
 * Inflates a fixed layout first and then calls getOffsetValue, dropping the negative long it
 * returns. Every static helper ignores its arguments and returns a fixed number, so no state
 * passes between them.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageSixActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_tvlou6);
        getOffsetValue(787328182, 0.22561347f);
    }

    public static double sampleDouble(final double ratio, final double scale) {
        return 0.22937212430584342;
    }

    public static int sampleInt(final int index, final int count) {
        return -1490782910;
    }

    /**
     * Returns the same long for any index, id or value.
     */
    public static long sampleLong(final int index, final long id, final long value) {
        return 2841958148722797162L;
    }

    public static long getOffsetValue(final int index, final float scale) {
        return -4091219154324215429L;
    }

}
