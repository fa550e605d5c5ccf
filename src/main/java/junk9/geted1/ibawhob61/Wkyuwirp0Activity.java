/*
 * Sets a fixed layout on creation, then calls blendValue and drops its result.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wkyuwirp0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before blendValue runs; since that helper only returns a constant,
        // swapping the two calls changes nothing.
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_wkyuwirp0);	
		blendValue("tsibeufog", "uwblkjdep", "dxayycvn", 0.10110587F);
    }
    /**
     * Ignores its three strings and float and returns one fixed double.
     */
    public static double blendValue(String alpha, String beta, String gamma, float delta)
	{
		return					0.8497231983104334;
	}
}
