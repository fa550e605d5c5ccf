/*
 * Sets a fixed layout on creation after calling computeAngle and ignoring the double it returns;
 * the other helpers return literals or do nothing.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Unlsmxmgy5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The three arguments are not read, and the result is dropped.
		computeAngle(4152156158553332631L, true, true);
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_unlsmxmgy5);	
    }
    /**
     * Returns a constant double; alpha, beta and gamma are not used.
     */
    public static double mapRange(float alpha, float beta, long gamma)
	{
		return					0.29865264153786775;
	}
	public static double computeAngle(long alpha, boolean beta, boolean gamma)
	{
		return					0.4626263975105602;
	}
	/**
	 * Always returns false.
	 */
	public static boolean isOpen()
	{
		return					false;
	}
	/**
	 * Empty; calling it has no effect.
	 */
	public static void flush()
	{
	}
}
