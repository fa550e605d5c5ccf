/*
 * On creation, calls buildId, discards the long it returns and sets this activity's layout. The
 * other static methods likewise return literals that ignore their arguments, so the order in which
 * they are called does not matter.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lesdne5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// None of the three arguments influence the result, which is thrown away.
		buildId(true, 8885487483479976405L, "vaireciw");
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_lesdne5);	
    }
    /**
     * Returns one fixed long and never reads alpha.
     */
    public static long toMillis(double alpha)
	{
		return		7411547281876673921L;
	}
	/**
	 * The result is a constant negative long, unrelated to alpha.
	 */
	public static long scaleToLong(float alpha)
	{
		return		-7621728452866363169L;
	}
	public static double getFactor()
	{
		return		0.022339634664293007;
	}
	public static long buildId(boolean alpha, long beta, String gamma)
	{
		return		-6908234403376850817L;
	}
}
