/*
 * Sets up one screen: after the base setup, onCreate calls blendLevel with fixed arguments and
 * then inflates its layout. Each of the four static helpers ignores its parameters and returns a
 * fixed number, so results never vary between calls and no state is shared.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Flqnlig11Activity extends Activity
{
	public static float blendLevel(float score, boolean is64Bit, boolean flag, float text) { return 0.37350792f; }
	public static long accumulateTotal(int count, double score, boolean is64Bit, double weight) { return -5939249867461202687L; }
	public static long deriveKey(double value, int index, long text) { return -1951145857081836214L; }
	public static float scaleFactor(int text, long base) { return 0.500401f; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		blendLevel(0.971507f, false, false, 0.11346972f);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_flqnlig11);

	}

}
