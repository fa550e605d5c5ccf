/*
 * Calls applyConfig, which has an empty body, before setting the layout, so no configuration is
 * kept. dispatchTick also does nothing, and baseLevel returns one fixed float.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qpfswed9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(true, "otbyicgahp", 0.61465544f, 0.29702628f);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_qpfswed9);
    }

    public static void dispatchTick(int id, double value, int step, long timestamp) {}
    public static float baseLevel() { return 0.22519004f; }
    public static void applyConfig(boolean flag, String label, float low, float high) {}
}
