/*
 * Sets a fixed layout on creation after a trend calculation whose result is a constant, so start,
 * count and end, even reversed or zero, make no difference.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TrendActivity extends Activity {
    public static double trendDelta(float start, int count, float end) {
        return 0.12339071721690309;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trendDelta(0.7817218f, 563098604, 0.20097435f);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_tasmab2);
    }

}
