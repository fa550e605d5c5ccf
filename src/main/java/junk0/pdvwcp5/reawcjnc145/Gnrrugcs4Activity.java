/*
 * Shows a screen whose onCreate calls calculateScore with fixed arguments before inflating its
 * layout. Each helper returns a constant and ignores its parameters, so none depends on call order
 * or shared state.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gnrrugcs4Activity extends Activity {



    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// The returned score is not kept and affects nothing the layout shows.
		calculateScore("iwo", (long)4727724349454527369L, (double)0.8294800004687727);

		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_gnrrugcs4);
	}

    
    

	public static String formatTitle(final boolean hasPlaces, final String newData, final boolean hasModifiedFile, final long type){
		return "crude";
	}

	/**
	 * Returns a fixed negative long, not a clock reading.
	 */
	public static long readTimestamp(){
		return -8583677397216582674L;
	}
	public static double calculateScore(final String test, final long wantToDraw, final double cp){
		return 0.5016001116384391;
	}
}
