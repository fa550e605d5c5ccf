/*
 * Sets a fixed layout on creation after calling weigh and dropping its float.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hwwco2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// weigh ignores its flag, so passing false here has no effect.
		weigh(false);
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_hwwco2);	
    }
    /**
     * Returns a constant float for either value of alpha.
     */
    public static float weigh(boolean alpha)
	{
		return				0.14057374F;
	}
	/**
	 * Returns a fixed negative int; the string and other inputs are not read.
	 */
	public static int countMatches(String alpha, boolean beta, float gamma, float delta)
	{
		return				-1212935993;
	}
}
