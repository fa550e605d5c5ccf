/*
 * Displays one screen: onCreate calls computeTicks, which returns a constant long, and then
 * inflates the layout.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xsnoderud6Activity extends Activity {
    /**
     * None of bias, limit or gain affects the returned value.
     */
    public static long computeTicks(double bias, int limit, float gain) {
        return 3419315039371451348L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeTicks(0.5723846091409585, 437823888, 0.713841F);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_xsnoderud6);
    }
}
