/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls computeStamp,
 * which returns the same long for any arguments.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mtlphcjsu6Activity extends Activity
{
	public static long computeStamp(int score, double factor) { return -7930257281037883319L; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_mtlphcjsu6);

		computeStamp(-179919601, 0.4877885652403273);

	}

}
