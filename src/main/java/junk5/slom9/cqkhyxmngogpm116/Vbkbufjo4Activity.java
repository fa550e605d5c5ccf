/*
 * Sets its layout and then computes a help ratio; the helpers keep no state, showHelp does
 * nothing, and the others return fixed values whatever is passed.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vbkbufjo4Activity extends Activity {
    public static float helpRatio(long stamp, boolean s) { return 0.57920533f; }

    public static float helpScale(int idx, int flag, float factor) { return 0.57984036f; }

    public static void showHelp(boolean remove, float count, boolean length) {}

    public static long helpId(boolean server, String key, float len) { return 8805620316271880100L; }

    public static int helpCode(float input) { return -241507336; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_vbkbufjo4);
        // Runs after the view exists, and the ratio is discarded.
        helpRatio(7495351167212395767L, true);
    }
}
