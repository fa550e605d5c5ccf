/*
 * Screen that sets one layout and then calls reset. reset has an empty body and measure returns a
 * constant, so neither depends on its arguments.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ResetActivity extends Activity {
    public static void reset(long value) {
    }

    public static double measure(int count, double value, boolean flag) {
        return 0.74053681650162;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_lrlsinaf5);
        // Runs after the layout is set and changes no state.
        reset(-6995642942262866913L);
    }
}
