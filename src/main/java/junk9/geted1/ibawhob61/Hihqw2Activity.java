/*
 * Inflates a fixed layout on creation, first calling a static scale routine that ignores its
 * inputs and returns a constant.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hihqw2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The result is dropped, and computeScale reads none of these four arguments.
		computeScale(true, "etncgwxtb", -813505344515612281L, true);
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_hihqw2);	
    }
    /**
     * Returns one fixed double regardless of the flags, string or long passed in.
     */
    public static double computeScale(boolean alpha, String beta, long gamma, boolean delta)
	{
		return					0.21210591719344807;
	}
	/**
	 * Empty body; calling it does nothing with any argument.
	 */
	public static void applyTiming(boolean alpha, long beta, long gamma)
	{
	}
}
