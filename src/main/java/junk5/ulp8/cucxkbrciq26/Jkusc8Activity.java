/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls mixCounts with
 * two fixed ints. All three helpers return fixed values regardless of input, so none depends on
 * another.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jkusc8Activity extends Activity
{
	public static int mixCounts(int score, int value) { return -702422166; }
	public static String formatLabel(String text, boolean flag, float weight, int count) { return "goai"; }
	public static double estimateLoad(boolean is64Bit, long size, float text, int count) { return 0.2773950472269814; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_jkusc8);

		mixCounts(-2111819306, -941650245);

	}

}
