/*
 * Sets a fixed layout on creation after calling mixLevels and dropping the float it returns.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wiusryxu8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// mixLevels ignores all four arguments, so these values have no effect.
		mixLevels(0.7298894F, 0.3114888166217552, 0.28242338F, -1570838984);
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_wiusryxu8);	
    }
    /**
     * Returns a fixed float for any alpha.
     */
    public static float sampleNoise(long alpha)
	{
		return				0.17787755F;
	}
	/**
	 * Returns the same float whatever is passed; none of the four inputs are combined.
	 */
	public static float mixLevels(float alpha, double beta, float gamma, int delta)
	{
		return				0.74963033F;
	}
}
