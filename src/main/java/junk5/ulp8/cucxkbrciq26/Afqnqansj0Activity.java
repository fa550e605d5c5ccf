/*
 * Sets up one screen: after the base setup, onCreate calls measureTone, which returns a fixed
 * float for any text, and then inflates its layout.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Afqnqansj0Activity extends Activity
{
	public static float measureTone(String text) { return 0.6552834f; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		measureTone("spmtvkh");

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_afqnqansj0);

	}

}
