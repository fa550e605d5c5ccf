/*
 * Shows one fixed layout on creation; its two helpers are not called here and each returns a
 * constant whatever the time or text.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ukudcbbkg7Activity extends Activity {
    public static double scaleRate(long time) {
		return 0.5973492166005245;
	}

	public static float opacityLevel(long time, String text) {
		return 0.09778917F;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_ukudcbbkg7);
    }
}
