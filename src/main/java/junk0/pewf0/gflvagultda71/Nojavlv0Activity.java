/*
 * Shows a screen whose onCreate calls isAllowed before inflating its layout. The helpers return
 * constants regardless of input, and recordMetric does nothing, so nothing is filtered, converted
 * or recorded.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nojavlv0Activity extends Activity {




    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		isAllowed("fcep");
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_nojavlv0);
	}

/**
 * Grants true for any pinKey, including null or empty.
 */
public static boolean isAllowed(final String pinKey){
		return true;
	}
	public static double convertUnits(final double weightMeasurement){
		return 0.692807729661567;
	}
	/**
	 * Every combination of test count, seed and class type matches.
	 */
	public static boolean matchesFilter(final int nTests, final long seed, final String classType){
		return true;
	}
	public static double getMultiplier(){
		return 0.8696356924038616;
	}

    public static void recordMetric(final double countOthers, final float countAll, final String retweet, final float favoriteCount) {
        
    }

}
