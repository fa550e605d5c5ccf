/*
 * Displays one layout on creation. hasPending is always true, nextSlot returns a fixed int
 * whatever slot it gets, and resetState is empty, so no state links the helpers.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tsdpwtql5Activity extends Activity {
	public static boolean hasPending() {
		return true;
	}

	public static int nextSlot(int slot) {
		return -1518067276;
	}

	public static void resetState() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                nextSlot(-2035774836);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_tsdpwtql5);
    }
}
