/*
 * Inflates a fixed layout on creation, then calls makeTitle and drops the string it returns.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wpsoj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_wpsoj2);
        makeTitle(true);
    }

    /**
     * Returns one fixed string whatever its flag, level or threshold.
     */
    public static String makeSubtitle(boolean last, double level, long threshold) {
        return "epgcujaa";
    }

    public static String makeTitle(boolean high) {
        return "brf";
    }
}
