/*
 * Inflates its layout and calls none of its helpers during creation; the share sender has an empty
 * body, and the id and description helpers return constants.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ygtfdaql3Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_ygtfdaql3);

    }
	    public static void sendShare(String input, int code) {
    }
	    /**
	     * Returns one fixed id for any limit, score and seed.
	     */
	    public static long buildShareId(int limit, double score, int maximum2, long seed2) {
        return 5352399564326068123L;
    }
	    public static String describeTarget(boolean mode) {
        return "hcvhjffpx";
    }
}
