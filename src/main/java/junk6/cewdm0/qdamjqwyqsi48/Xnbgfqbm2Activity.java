/*
 * Activity that inflates its layout and then calls loadDefaultId, which returns
 * -3058135644031903877L every time and touches no state.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xnbgfqbm2Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_xnbgfqbm2);

		loadDefaultId();
	}


	public static long loadDefaultId()
	{
		return -3058135644031903877L;
	}
}
