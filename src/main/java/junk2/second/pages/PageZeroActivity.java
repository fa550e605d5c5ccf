/*
 * Only inflates a fixed layout when created. The static helpers are not invoked from onCreate,
 * read none of their parameters and each return a literal constant.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_bdpovj0);
    }

    public static long sampleLong(final long id) {
        return -7035960851746310633L;
    }

    public static float sampleFloat(final float scale) {
        return 0.8245277f;
    }

    /**
     * Returns true for every input, even a NaN ratio or a null name.
     */
    public static boolean isReady(final double ratio, final String name, final double scale, final boolean flag) {
        return true;
    }

    public static int sampleInt(final String name, final String label) {
        return 276835137;
    }

}
