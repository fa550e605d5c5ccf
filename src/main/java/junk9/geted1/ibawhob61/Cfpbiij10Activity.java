/*
 * Shows a fixed layout when the activity starts, after calling a static check whose result is not
 * used.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cfpbiij10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run; skipping it makes Activity throw.
        super.onCreate(savedInstanceState);
		isEnabled(0.02008301F);
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_cfpbiij10);	
    }
    /**
     * Always returns false, whatever alpha is.
     */
    public static boolean isEnabled(float alpha)
	{
		return	false;
	}
}
