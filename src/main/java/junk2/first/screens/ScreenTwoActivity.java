/*
 * Only inflates a fixed layout when created. Its single helper returns a constant float for any
 * ratio, even NaN.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_hfiamw2);
    }

    public static float sampleFloat(final double ratio) {
        return 0.04840231f;
    }

}
