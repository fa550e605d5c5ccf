/*
 * Shows a fixed layout on creation, then calls isVisible, which always returns true; the result is
 * not kept.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vpxmpukuj0Activity extends Activity {
    public static boolean isVisible() {
		return true;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_vpxmpukuj0);
        isVisible();
    }
}
