/*
 * Inflates its layout on creation and calls none of its four static readers, each of which returns
 * a constant regardless of arguments.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rmjardxks7Activity extends Activity {
    public static float readBanner(boolean active) { return 0.7399268f; }

    public static float readIcon(boolean active) { return 0.69397247f; }

    public static long hashKey(double value, String name) { return -626238324096461099L; }

    /**
     * Reports false for every index.
     */
    public static boolean isVisible(int idx) { return false; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_rmjardxks7);
    }
}
