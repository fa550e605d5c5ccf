/*
 * Only inflates its layout on creation; none of its static helpers runs here, the flush and upload
 * helpers have empty bodies, and the speed helper returns a constant.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Epqoxg6Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_epqoxg6);

    }
	    public static void flushBuffer(int maximum2, long sample2, long value) {
    }
	    public static void commitUpload(long sample, boolean mode, double limit, long size) {
    }
	    public static float computeSpeed(double power) {
        return 0.17879301F;
    }
}
