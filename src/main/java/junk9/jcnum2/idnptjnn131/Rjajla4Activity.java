/*
 * Sets a fixed layout on creation after calling storeDelay; all three static helpers have empty
 * bodies.
 */
package junk9.jcnum2.idnptjnn131;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rjajla4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Nothing is kept: storeDelay ignores its arguments and returns nothing.
		storeDelay(6781373377444139335L, false, 0.5125496748481757);
        setContentView(R.layout.junk9_jcnum2_idnptjnn131_activity_rjajla4);	
    }
    /**
     * Empty body; the arguments are not read or recorded.
     */
    public static void logEvent(boolean alpha, String beta, boolean gamma)
	{
	}
	public static void storeDelay(long alpha, boolean beta, double gamma)
	{
	}
	/**
	 * Empty body; returns at once for any alpha.
	 */
	public static void pauseFor(float alpha)
	{
	}
}
