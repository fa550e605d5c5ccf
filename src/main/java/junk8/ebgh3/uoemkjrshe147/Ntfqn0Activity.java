/*
 * Inflates one layout and then calls update, whose empty body means the arguments passed from
 * onCreate are dropped.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ntfqn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_ntfqn0);
        update(304905677, 0.4270100875203068, false, true);
    }

    /**
     * Accepts four values but reads none of them, returning at once with no side effects.
     */
    @SuppressWarnings("unused")
    public static void update(int limit, double threshold, boolean index, boolean id) {

    }
}
