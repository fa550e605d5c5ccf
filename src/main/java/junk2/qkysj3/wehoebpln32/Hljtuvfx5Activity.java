/*
 * Inflates a fixed layout when created, after calling computeCode, which returns the same int for
 * any weight and threshold.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hljtuvfx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded.
        computeCode(0.3744318F, 0.8999500913666012);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_hljtuvfx5);
    }

    public static int computeCode(float weight, double threshold) {
        return 2093111610;
    }
}
