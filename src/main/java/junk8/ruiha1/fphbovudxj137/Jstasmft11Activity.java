/*
 * Defines a screen that calls a static float helper on creation, then sets its layout. applyCount
 * and applyValue have empty bodies, and the compute helpers return constants.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jstasmft11Activity extends Activity {
    public static void applyCount(int count) {
    }

    public static void applyValue(double value, long number) {
    }

    public static float computeFloat(float value, double otherValue,
            boolean flag, long number) {
        return 0.7435169f;
    }
    public static double computeDouble() {
        return 0.6112275150021639;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not kept, and none of the four arguments is read, so any values here
        // give the same outcome.
        computeFloat(0.71235657f, 0.13470607678152657, true,
            -3146053051135937369L);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_jstasmft11);
    }
}
