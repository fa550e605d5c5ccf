/*
 * Shows a single layout on creation. selectMode returns one constant int for any flags, value or
 * mode, and isDisabled and isActive both answer false, so the call in onCreate alters nothing.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sylelfse8Activity extends Activity {
	public static int selectMode(boolean firstFlag, long value, int mode, boolean secondFlag) {
		return 887611688;
	}

	public static boolean isDisabled() {
		return false;
	}

	public static boolean isActive() {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                selectMode(false, -2663246597070818201L, -219329052, true);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_sylelfse8);
    }
}
