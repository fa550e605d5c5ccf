/*
 * Sets a fixed layout on creation after calling readThreshold and ignoring the float. Each static
 * helper returns a literal or does nothing, and the class holds no fields, so clearState has
 * nothing to act on.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xdvhr9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The result is not stored.
		readThreshold();
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_xdvhr9);	
    }
    /**
     * Always false for any alpha and beta.
     */
    public static boolean hasLimit(int alpha, long beta)
	{
		return				false;
	}
	public static void clearState()
	{
	}
	public static float readThreshold()
	{
		return				0.0827201F;
	}
	/**
	 * Returns a constant int regardless of alpha and beta.
	 */
	public static int countSteps(long alpha, float beta)
	{
		return				1643153801;
	}
	/**
	 * Returns a fixed negative int regardless of inputs.
	 */
	public static int sumRounds(long alpha, float beta, boolean gamma)
	{
		return				-786663650;
	}
}
