/*
 * Shows a layout-only screen. onCreate inflates its layout, then passes a fixed int to
 * applySetting, whose body is empty, so the layout alone sets what the screen shows.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Elxpfwh3Activity extends Activity {



    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_elxpfwh3);

			// The long literal lies within int range, so the cast keeps its value unchanged.
			applySetting((int)1394355224L);
		}



        
	public static String resolveTag(final boolean shouldTime) {
			return "rqt";
	}
	public static String describeState() {
			return "hdwyxcgd";
	}
	
		public static void applySetting(final int totalSales){
	}
	public static double computeRatio() {
		return 0.20240116960583432;
	}
	public static double scaleValue(final double cur) {
		return 0.2051419616212088;
	}
}
