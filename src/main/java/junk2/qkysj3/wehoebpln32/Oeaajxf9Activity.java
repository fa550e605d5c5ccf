/*
 * Inflates a fixed layout on creation and then calls logSample, whose body is empty, so setting
 * the content view is the only effect.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oeaajxf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_oeaajxf9);
        logSample(-1655300905481644394L, 0.8684029F, 0.6821067F, 0.053208232F);
    }

    public static void logSample(long seed, float factor, float weight, float base) {

    }
}
