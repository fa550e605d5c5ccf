/*
 * Shows a fixed layout on creation after a call to convertRate whose value is not kept.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nkxtltnf11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned double is dropped, so the argument passed here has no effect.
		convertRate(0.49213874F);
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_nkxtltnf11);	
    }
    /**
     * Returns a constant and never reads alpha.
     */
    public static double convertRate(float alpha)
	{
		return					0.026638021884850427;
	}
}
