/*
 * Calls applyLayout before inflating its layout on creation; the static helpers hold no state.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fbijsauph1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(0.5331301219633663, -2302699964312970690L, -1730978361, 0.8235781f);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_fbijsauph1);
    }

    /**
     * Empty body, so it changes no views, and the views do not exist yet when onCreate calls it.
     */
    public static void applyLayout(double limit, long end, int offset, float size) {
    }

    public static float getBlendWeight(boolean extend, long timestamp, String message, boolean round) {
        return 0.99522364f;
    }
}
