/*
 * Android screen that sets a fixed layout in onCreate and only afterwards calls weighValue.
 * Neither static helper touches any field.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class WeighActivity extends Activity {

    public static void recordSample(boolean flag, double value, int count) {
    }

    public static double weighValue(String text, double value, long time) {
        return 0.5281839045891836D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ydvx4_iijodga56_activity_eowrdwqx2);
        // Runs after the layout is in place; weighValue returns a constant.
        WeighActivity.weighValue("ikmmsrmmdb", 0.7353704800648669D, -3662579674443140173L);
    }
}
