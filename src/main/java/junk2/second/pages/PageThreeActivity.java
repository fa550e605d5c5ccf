/*
 * Calls applyFlags, which has an empty body, before inflating a fixed layout. The other helper
 * returns a constant double and never reads its name, so null is accepted.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        applyFlags(true, 152052949699489239L);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_brqfbtl3);
    }

    public static void applyFlags(final boolean flag, final long id) {
    }

    public static double sampleDouble(final double ratio, final long id, final String name) {
        return 0.06526883765592362;
    }

}
