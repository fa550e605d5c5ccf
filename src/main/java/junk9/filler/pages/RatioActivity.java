/*
 * Screen that calls ratio and then inflates one layout. ratio returns a constant for any flags and
 * longs.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RatioActivity extends Activity {
    /**
     * The denominator is never read, so a zero denominator neither throws nor yields infinity or
     * NaN.
     */
    public static double ratio(boolean first, boolean second, long numerator, long denominator) {
        return 0.2400361078200921;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(true, true, -8306540399026741896L, 2839567573232993923L);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_ipsnkavvi1);
    }
}
