/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls weighTime,
 * which returns a fixed float for any duration.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Asbaffc7Activity extends Activity
{
	public static float weighTime(long duration) { return 0.18192023f; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_asbaffc7);

		weighTime(4383539843706152860L);

	}

}
