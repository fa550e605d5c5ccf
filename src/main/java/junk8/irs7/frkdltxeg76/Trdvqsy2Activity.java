/*
 * Shows one fixed layout screen. onCreate first calls timeoutFor and discards its result.
 */
package junk8.irs7.frkdltxeg76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Trdvqsy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeoutFor(true);

        setContentView(R.layout.junk8_irs7_frkdltxeg76_activity_trdvqsy2);
    }

    /**
     * Returns the same constant whether requireCell is true or false, so the call in onCreate
     * changes nothing.
     */
    public static long timeoutFor(boolean requireCell) {
        return 8513653182366150676L;
    }
}
