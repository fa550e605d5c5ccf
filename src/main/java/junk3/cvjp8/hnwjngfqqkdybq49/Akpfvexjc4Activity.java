/*
 * Shows one fixed layout when the activity is created, after calling an offset helper whose
 * constant result is ignored.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Akpfvexjc4Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeOffset(-4695224033457838247L);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_akpfvexjc4);

    }
	    /**
	     * Returns the same constant for any sample.
	     */
	    public static double computeOffset(long sample) {
        return 0.12215600075391864;
    }
}
