/*
 * Sets a fixed layout on creation, first calling adjustLevel and ignoring its result; both static
 * helpers return literals.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oqgoj12Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// adjustLevel reads none of its arguments, so these values change nothing.
		adjustLevel(true, 0.1853599F, false);
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_oqgoj12);	
    }
    /**
     * Returns a fixed double on every call.
     */
    public static double getRatio()
	{
		return					0.23209138184863742;
	}
	/**
	 * Returns the same float for any combination of flags and beta.
	 */
	public static float adjustLevel(boolean alpha, float beta, boolean gamma)
	{
		return					0.12694949F;
	}
}
