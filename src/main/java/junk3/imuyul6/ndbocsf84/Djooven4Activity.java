/*
 * Inflates one layout on creation after calling calculateScore. Both helpers return literals and
 * share no state, so the call before setContentView has no effect on the screen.
 */
package junk3.imuyul6.ndbocsf84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Djooven4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.9336270415047783 for these arguments and for any others, and onCreate does not
        // keep the result.
        calculateScore(4481062436973204183L, 0.29800624F, "gnvph", true);
        setContentView(R.layout.junk3_imuyul6_ndbocsf84_activity_djooven4);
    }

    public static double calculateScore(long pepper, float pea, String spaghetti, boolean garlic) { return 0.9336270415047783; } 
    public static float calculateOffset(double broccoli, long carrot, String corn) { return 0.07004869F; } 
}
