/*
 * Sets its layout, then looks up a route with a literal sample and label and drops the result; the
 * zoom, bearing, coordinate and route helpers each return a fixed number.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cwruk0Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_cwruk0);
		findRoute(-8439805730797205680L, "dvx");

    }
	    /**
	     * Returns a negative constant for any score and mode.
	     */
	    public static int computeZoom(double score, boolean mode) {
        return -420239372;
    }
	    public static float computeBearing(long size, int index, String token) {
        return 0.35391438F;
    }
	    public static double scaleCoordinate(int size) {
        return 0.11167618323305806;
    }
	    public static int findRoute(long sample, String label) {
        return -839891901;
    }
}
