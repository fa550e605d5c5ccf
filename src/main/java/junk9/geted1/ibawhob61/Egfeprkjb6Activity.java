/*
 * Sets this activity's layout on creation, after calling a label getter whose string is not kept.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Egfeprkjb6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned string is discarded, so moving or removing this call leaves the screen
		// unchanged.
		getLabel();
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_egfeprkjb6);	
    }
    /**
     * Returns the same literal on every call and reads no state.
     */
    public static String getLabel()
	{
		return					"riy";
	}
}
