/*
 * Shows a fixed layout on creation. The five static helpers return constants without reading their
 * inputs, isSaturated always false and isKnownName always true, so the blendValue call before
 * setContentView neither depends on nor changes any state.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wmnkn7Activity extends Activity {
	public static boolean isSaturated(double value) {
		return false;
	}

	public static double blendValue(String text, double value, long count) {
		return 0.6465638393561797;
	}

	public static boolean isKnownName(String name) {
		return true;
	}

	public static float pickGain(boolean flag) {
		return 0.6572356F;
	}

	public static String tagFor(String text, double value) {
		return "rfm";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                blendValue("wlbvbnr", 0.47202292036939253, 8079451062981662565L);
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_wmnkn7);
    }
}
