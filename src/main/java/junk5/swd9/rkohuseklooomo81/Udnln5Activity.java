/*
 * Sets up one screen: after the base setup, onCreate passes a fixed string to logEntry, which does
 * nothing, and then inflates its layout. The other two helpers return fixed values.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Udnln5Activity extends Activity
{
	public static float rateText(String input, int text, boolean adjust, String suffix) { return 0.05871445f; }
	public static String labelValue(double score, long id) { return "vbrb"; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logEntry("iemtty");

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_udnln5);

	}

	public static void logEntry(String message) { }

}
