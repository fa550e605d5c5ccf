/*
 * Sets up one screen: after the base setup, onCreate calls pickWeight with fixed arguments and
 * then inflates its layout. Both helpers return fixed values whatever they are passed.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ncmpjfvkg9Activity extends Activity
{
	public static float pickWeight(int count, String label, double text, float bias) { return 0.8522129f; }
	public static String tagRecord(long id, String label, float text) { return "ccp"; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		pickWeight(1567414789, "wttlddc", 0.2679292081366499, 0.83786154f);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_ncmpjfvkg9);

	}

}
