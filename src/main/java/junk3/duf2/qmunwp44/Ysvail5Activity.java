/*
 * Computes a rank from literal arguments, discards it, and inflates its layout; the rank is the
 * same constant for any limit, flag, size or limit2.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ysvail5Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeRank(-1714152630, false, 0.4566801173967123, 0.9490719F);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_ysvail5);

    }
	    public static int computeRank(int limit2, boolean label, double size, float limit) {
        return 1545389501;
    }
}
