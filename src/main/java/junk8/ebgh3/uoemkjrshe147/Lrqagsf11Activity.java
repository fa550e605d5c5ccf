/*
 * Shows one screen from a layout resource, then calls score and ignores the double it returns.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lrqagsf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_lrqagsf11);
        score(0.9602226F, false, 1600025876);
    }

    /**
     * threshold, active and priority are not read, so the result is the same constant for every
     * input.
     */
    @SuppressWarnings("unused")
    public static double score(float threshold, boolean active, int priority) {
        return 0.9459605728230358;
    }

}
