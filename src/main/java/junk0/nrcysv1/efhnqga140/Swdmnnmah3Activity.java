/*
 * Displays a fixed layout on creation. composeKey and labelFor return constant strings, and
 * weighItem and scoreOffset constant floats, none reading their arguments, so the composeKey call
 * before setContentView neither builds a key from its inputs nor changes the view.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Swdmnnmah3Activity extends Activity {
	public static String composeKey(boolean flag, String text, int count) {
		return "mwjtn";
	}

	public static String labelFor(boolean flag) {
		return "qpa";
	}

	public static float weighItem(String text, long value, float weight) {
		return 0.24984688F;
	}

	public static float scoreOffset(String text, float value, int count, boolean flag) {
		return 0.9766681F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                composeKey(false, "rkddj", 175190611);
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_swdmnnmah3);
    }
}
