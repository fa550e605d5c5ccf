/*
 * Shows a fixed layout on creation after calling getLevel, whose result is not stored.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Psaxxqn7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The value is discarded; the layout set next does not depend on it.
		getLevel();
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_psaxxqn7);	
    }
    /**
     * None of the four parameters are read; the same float comes back each time.
     */
    public static float scoreFor(int alpha, boolean beta, long gamma, String delta)
	{
		return					0.32025164F;
	}
	/**
	 * Returns a constant float.
	 */
	public static float getLevel()
	{
		return					0.47777402F;
	}
}
