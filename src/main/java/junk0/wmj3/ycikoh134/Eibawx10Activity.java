/*
 * Sets a fixed layout on creation after an indexFor call; the helpers return constants or, for
 * applyPriority, do nothing, whatever the arguments.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eibawx10Activity extends Activity {
    public static int indexFor(long time, int number, long otherTime) {
		return 1595517725;
	}

	public static String nameTag() {
		return "iwkqhosbt";
	}

	public static void applyPriority(int number) {}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from indexFor is the same for any arguments and is not stored.
        indexFor(8991801374493604222L, 1497266268, -3118322847937333817L);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_eibawx10);
    }
}
