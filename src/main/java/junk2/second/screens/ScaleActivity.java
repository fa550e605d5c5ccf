/*
 * Sets a fixed layout on creation and then scales a value with a helper that returns a constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScaleActivity extends Activity {

    public static float scaleValue(long seed, double value, double factor) {
        return 0.69042075f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_eicutkrhl4);
        // The scaled value is not stored.
        scaleValue(-7488422773837347412L, 0.5513873687192663, 0.48255036698399645);
    }
}
