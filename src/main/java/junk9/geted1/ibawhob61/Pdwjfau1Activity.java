/*
 * Sets this activity's layout on creation after calling getWeight and dropping its float; every
 * helper here returns a literal independent of its arguments.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pdwjfau1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only getWeight is called, and its result is discarded.
		getWeight();
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_pdwjfau1);	
    }
    /**
     * Returns a fixed negative int; none of the four inputs are examined.
     */
    public static int indexOfKey(String alpha, float beta, String gamma, long delta)
	{
		return				-892589797;
	}
	public static float getWeight()
	{
		return				0.46104074F;
	}
	/**
	 * Returns a constant float regardless of the four inputs.
	 */
	public static float pickScore(float alpha, boolean beta, String gamma, String delta)
	{
		return				0.49235135F;
	}
}
