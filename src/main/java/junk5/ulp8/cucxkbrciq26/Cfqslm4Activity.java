/*
 * Sets up one screen: after the base setup, onCreate calls formatCode with four fixed numbers and
 * then inflates its layout. formatCode returns the same string whatever it receives.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cfqslm4Activity extends Activity
{
	public static String formatCode(double score, double scale, float text, double offset) { return "nkanuj"; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		formatCode(0.017355979519564024, 0.24140868869841037, 0.8894969f, 0.8091666147442388);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_cfqslm4);

	}

}
