/*
 * Sets up one screen: after the base setup, onCreate calls deriveRatio with fixed arguments and
 * then inflates its layout. Both helpers return fixed numbers whatever they are passed.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Skuosh8Activity extends Activity
{
	public static double deriveRatio(String label, float text, long seed) { return 0.9845454693255519; }
	public static float scaleInput(String input, boolean isHard, long seed, double factor)
	{
		return 0.5042826f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		deriveRatio("lfijvgqq", 0.85261196f, 4618673362159541934L);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_skuosh8);

	}

}
