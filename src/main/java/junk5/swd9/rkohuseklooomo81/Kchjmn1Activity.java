/*
 * Sets up one screen: after the base setup, onCreate calls computeOffset with a fixed float and
 * then inflates its layout. All three helpers return fixed values regardless of input.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kchjmn1Activity extends Activity
{
	public static long computeOffset(float value) { return 929480514633940535L; }
	public static String describeItem(int index, String text) { return "qjibdyxc"; }
	public static double convertScale(float factor) { return 0.2783942299182104; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeOffset(0.9200031f);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_kchjmn1);

	}

}
