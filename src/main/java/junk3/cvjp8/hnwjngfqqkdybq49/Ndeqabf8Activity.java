/*
 * Performs a range check on two literal doubles before inflating the layout; the helpers return
 * fixed values, so access is refused and the range check passes for any arguments.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ndeqabf8Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isInRange(0.22937168686384368, 0.6830242175053611);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_ndeqabf8);

    }
	    public static boolean allowAccess(boolean label, boolean mode, boolean active) {
        return false;
    }
	    /**
	     * True even when maximum is below minimum, as in the call above with maximum 0.229 and
	     * minimum 0.683.
	     */
	    public static boolean isInRange(double maximum, double minimum) {
        return true;
    }
	    public static long computeChecksum(float sample, boolean enabled, String value) {
        return 4327153524687548694L;
    }
}
