/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls
 * pickSlot(false). The three helpers return fixed values whatever they are passed and share no
 * state.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pmhnpon1Activity extends Activity
{
	public static int countBlocks(double size, double text, long offset, String name) { return 1315296193; }
	public static String buildKey(long id, int text, long offset, String prefix) { return "pag"; }
	public static int pickSlot(boolean is64Bit) { return -1662378493; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_pmhnpon1);

		pickSlot(false);

	}

}
