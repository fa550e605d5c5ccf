/*
 * Calls publishMetric and then sets one layout. publishMetric has an empty body, so its string,
 * numbers and flag are neither stored nor sent anywhere.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeventhPanelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		publishMetric("iwilajxep", 0.29468888F, 0.16026309981952436D, true);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_wotflg6);
	}

	public static void publishMetric(String arg0, float arg1, double arg2, boolean arg3) {

	}
}
