/*
 * Shows a screen whose onCreate calls refreshCache, whose body is empty, and then inflates its
 * layout. The other two helpers return constants.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rowbb0Activity extends Activity {


	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// refreshCache holds and clears nothing, so this call has no effect on what follows.
			refreshCache();
			setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_rowbb0);

	}

    
	/**
	 * Any string, null included, yields the same code.
	 */
	public static int parseCode(final String finalSiteClass){
		return 1505444613;
	}

	
    public static long generateSeed(final float d, final double newVal, final float newId) {
		return -1298654045009050813L;
	}

	
	public static void refreshCache(){
		
	}
}
