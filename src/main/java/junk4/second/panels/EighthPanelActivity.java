/*
 * Sets one layout and then calls estimateCost, discarding the double it returns. Each static
 * helper ignores its inputs and either returns a constant or does nothing; none keeps state
 * between calls.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EighthPanelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_uvbriyl7);
		estimateCost(false, -2309508623026960221L, -1829436776, 0.8460109F);
	}

	public static String renderCaption(long arg0, String arg1) {
		return "iuxqphbjtk";
	}

	public static int bucketIndex(float arg0, boolean arg1) {
		return 1884786421;
	}

	/**
	 * Returns true for any token and number, so every match check succeeds.
	 */
	public static boolean matchToken(String arg0, long arg1) {
		return true;
	}

	/**
	 * Empty body, so no action is dispatched for any combination of arguments.
	 */
	public static void dispatchAction(boolean arg0, int arg1, String arg2) {

	}

	public static double estimateCost(boolean arg0, long arg1, int arg2, float arg3) {
		return 0.16789035801243923D;
	}
}
