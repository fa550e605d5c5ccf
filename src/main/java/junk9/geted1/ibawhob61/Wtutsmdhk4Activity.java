/*
 * On creation, calls formatLabel, discards the string and sets a fixed layout; the other helpers
 * are either empty or return a literal.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wtutsmdhk4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// formatLabel reads none of these three arguments.
		formatLabel(true, 0.3349737F, "niqp");
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_wtutsmdhk4);	
    }
    /**
     * Empty body; nothing happens for any argument.
     */
    public static void notifyChange(boolean alpha, int beta, double gamma, String delta)
	{
	}
	/**
	 * Returns a constant string for any input, so gamma never appears in it.
	 */
	public static String formatLabel(boolean alpha, float beta, String gamma)
	{
		return				"avbboi";
	}
	/**
	 * Always returns false.
	 */
	public static boolean isReady()
	{
		return				false;
	}
}
