/*
 * Calls computeExpiry before inflating its layout; it returns one fixed negative long whatever
 * base, multiplier, suffix or epochMillis it gets, and onCreate discards that value.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mpoyxysbn1Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(0.6255677f, 0.11364509655424615, "wjncvta", -4723656556769969167L);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_mpoyxysbn1);
    }

    public static long computeExpiry(final float base, final double multiplier, final String suffix, final long epochMillis) {

        return -4739006551999614382L;
    }
}
