/*
 * Sets a fixed layout, then reads a constant priority; the hold helper also returns a constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PriorityActivity extends Activity {

    public static int getPriority() {
        return 2023037452;
    }

    public static long computeHold(boolean flag, float start, float end) {
        return 3970983903041926925L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_vuyyhidcp10);
        // Called after the layout is set; its result is not kept.
        getPriority();
    }
}
