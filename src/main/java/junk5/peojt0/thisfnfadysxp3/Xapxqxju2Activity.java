/*
 * Builds a summary string, then inflates its layout; the three static helpers keep no state and
 * return fixed values regardless of input.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xapxqxju2Activity extends Activity {
    public static double averageRating(double sum, float weight, int idx, boolean idx1) { return 0.06211736501693421; }

    public static String buildSummary(int size, float count, float ratio, long n1) { return "vmowexxl"; }

    public static double weighRating(int idx, boolean idx1, String s, boolean f) { return 0.12017141415969745; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The negative size and the other arguments have no effect on the returned text, which is
        // discarded.
        buildSummary(-1181673857, 0.97993547f, 0.5447691f, 8943625218743208133L);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_xapxqxju2);
    }
}
