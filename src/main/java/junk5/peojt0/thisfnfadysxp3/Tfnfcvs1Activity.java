/*
 * Formats a detail string before setting its layout; the static helpers share no state, and those
 * with a result return a constant.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tfnfcvs1Activity extends Activity {
    public static long toTimestamp(float productId) { return 6274878233958253154L; }

    public static String formatDetail(long id, int value, long factor) { return "mgu"; }

    public static int countItems(long stamp, boolean flag, float length, boolean id) { return 625389922; }

    public static void logRange(double min, double max) {}

    public static String formatTitle(String value, int body, boolean factor) { return "eva"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is the same for any id, value or factor, and it is discarded.
        formatDetail(1427034680335691061L, 255100433, -7537942268377860122L);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_tfnfcvs1);
    }
}
