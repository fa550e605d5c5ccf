/*
 * Displays a fixed layout on creation. checkRange always answers true, and adjustLevel and
 * resolveWeight return constant floats, so the checkRange call after setContentView leaves the
 * activity's state and view as they were.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rransqvq4Activity extends Activity {
	public static boolean checkRange(double value, boolean flag, float limit) {
		return true;
	}

	public static float adjustLevel(boolean flag, long value, float level) {
		return 0.4858901F;
	}

	public static float resolveWeight(String text, long first, long second) {
		return 0.0729692F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_rransqvq4);
                checkRange(0.24745942641384, false, 0.39896274F);
		
        
    }
}
