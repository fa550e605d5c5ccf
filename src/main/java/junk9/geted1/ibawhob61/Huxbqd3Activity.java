/*
 * Sets a fixed layout when created, after calling computeOffset and dropping its result. Each
 * static helper in the class either does nothing or returns a literal that never depends on its
 * arguments, and none of them touch shared state.
 */
package junk9.geted1.ibawhob61;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Huxbqd3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only computeOffset runs here, and its constant return is not stored.
		computeOffset(0.6544528540119443, -1863875232, 5565284778740809079L, -1788156300);
        setContentView(R.layout.junk9_geted1_ibawhob61_activity_huxbqd3);	
    }
    /**
     * Returns the same float for any inputs.
     */
    public static float measureWeight(long alpha, String beta, long gamma)
	{
		return					0.9574574F;
	}
	/**
	 * Empty; calling it has no effect.
	 */
	public static void reset()
	{
	}
	/**
	 * Ignores all four arguments and returns a fixed float.
	 */
	public static float calculateRatio(double alpha, String beta, float gamma, double delta)
	{
		return					0.39632374F;
	}
	public static double computeOffset(double alpha, int beta, long gamma, int delta)
	{
		return					0.5918727976730426;
	}
	/**
	 * Returns a constant string.
	 */
	public static String getTitleText()
	{
		return					"cdsov";
	}
}
