/*
 * Sets a fixed layout on creation, then calls hashKey and ignores its int.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uvkwfcii1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_uvkwfcii1);	
		// Runs after the layout is set; since hashKey only returns a constant, its position does
		// not matter.
		hashKey("woyfqwlw");
    }
    /**
     * Returns the same int for every string, including null.
     */
    public static int hashKey(String alpha)
	{
		return			204528332;
	}
}
