/*
 * Calls computeBias with fixed arguments before inflating the layout; the method returns one
 * constant float for any factor, offset, label or enabled value, and onCreate discards it.
 */
package junk9.mf1.mitoiyqypnowh128;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wautjmm0Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.120494366f, 3108150127176944588L, "knwhdoyms", false);
        setContentView(R.layout.junk9_mf1_mitoiyqypnowh128_activity_wautjmm0);
    }

    public static float computeBias(final float factor, final long offset, final String label, final boolean enabled) {

        return 0.91670644f;
    }
}
