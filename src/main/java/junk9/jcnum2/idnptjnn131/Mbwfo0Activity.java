/*
 * On creation, calls updateSpeed, which does nothing, then sets a fixed layout.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mbwfo0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// updateSpeed has an empty body, so these arguments are not stored anywhere.
		updateSpeed(0.8145415F, true);
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_mbwfo0);	
    }
    public static void updateSpeed(float alpha, boolean beta)
	{
	}
	/**
	 * Always false, whatever alpha is.
	 */
	public static boolean isValid(double alpha)
	{
		return			false;
	}
	/**
	 * Returns the same int literal on each call.
	 */
	public static int getCount()
	{
		return			981671914;
	}
}
