/*
 * Sets up one screen: after the base setup, onCreate calls isReady, which always returns true, and
 * then inflates its layout. isEnabled always returns false, and readRatio returns a fixed float.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sfsvb9Activity extends Activity
{
	public static float readRatio(double score) { return 0.6462096f; }

	public static boolean isEnabled(boolean is64Bit)
	{
		return false;
	}

	public static boolean isReady() { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isReady();

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_sfsvb9);

	}

}
