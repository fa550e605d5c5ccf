/*
 * Shows one screen. onCreate first calls countItems, which returns a constant whatever the name or
 * volume, and drops that value before setting the layout.
 */
package junk1.glunmc4.peagtfd126;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sghuyw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("eeevce", 0.497359014092003);
        setContentView(R.layout.junk1_glunmc4_peagtfd126_activity_sghuyw2);
    }

    public static long countItems(String name, double volume) {
        return -4426407652310396667L;
    }
}
