/*
 * Calls isAligned, which always returns true and whose result is dropped, then sets a fixed
 * layout; offsetFor returns one float for any input.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aeodbq0Activity extends Activity {
    public static float offsetFor(String text, int number) {
		return 0.7152531F;
	}

	public static boolean isAligned() {
		return true;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned();
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_aeodbq0);
    }
}
