/*
 * Calls gaugeLevel, which ignores its flag and returns a fixed double, and then sets one layout;
 * the double is discarded.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SecondPanelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gaugeLevel(false);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_jiocwlla1);
		}

	public static double gaugeLevel(boolean arg0) {
		return 0.84950155448693380D;
	}
}
