/*
 * On creation, calls getSeed, ignores the value, then sets a fixed layout.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qttuff13Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned long is not kept anywhere.
		getSeed();
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_qttuff13);	
    }
    /**
     * Returns the same long literal on every call, with no state read or changed.
     */
    public static long getSeed()
	{
		return			8780256507136258466L;
	}
}
