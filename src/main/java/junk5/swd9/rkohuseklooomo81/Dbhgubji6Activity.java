/*
 * Sets up one screen: after the base setup, onCreate calls scoreSample with fixed arguments and
 * then inflates its layout. Both static helpers return fixed values whatever they are passed.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dbhgubji6Activity extends Activity
{
	public static float scoreSample(long first, long second, int count) { return 0.29164785f; }
	public static String formatMessage(String message, double text, boolean adjust, boolean flag) { return "gemxoto"; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		scoreSample(1540735875165812509L, -4575533735829956756L, -1744150440);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_dbhgubji6);

	}

}
