/*
 * Calls checkThreshold, which is false for every input, and then loads its layout. labelPair
 * likewise returns one fixed string for any id, delta and base.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dlkyeh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.07240909f, 579648269, 0.84818995f, 0.838050623990278);
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_dlkyeh6);
    }

    public static boolean checkThreshold(float level, int count, float offset, double scale) { return false; }
    public static String labelPair(int id, double delta, long base) { return "dliq"; }
}
