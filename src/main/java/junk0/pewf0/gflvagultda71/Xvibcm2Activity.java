/*
 * Shows a screen whose onCreate calls pickWeight with fixed strings before inflating its layout.
 * All helpers return constants, so buildRoute gives the same string for any rows and nextDelay
 * does not grow with interval.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xvibcm2Activity extends Activity {


	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight(false, "kvfbkuki", "nny");
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_xvibcm2);
	}

    
   
    /**
     * Null strings are accepted, since neither is read.
     */
    public static float pickWeight(final boolean hasBottom, final String localVideoDir, final String unitClass) {
		return 0.11315805f;
	}
	public static int getBatchSize(){
		return 1819781312;
	}
	public static String buildRoute(final long top, final long bottom, final long currentRow) {
		return "gmoj";
	}
	public static long nextDelay(final long interval){
		return 3131534520905928567L;
	}
}
