/*
 * Sets a fixed layout as the screen content when the activity is created. The five static helpers
 * each return one constant and ignore their parameters, so nothing passes between them or into the
 * view.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dtuaest9Activity extends Activity {
	public static float measureDistance(double value, long start, long end) {
		return 0.08570516F;
	}

	public static String formatMessage(float value, String text, int count) {
		return "lqsnxxfs";
	}

	public static int pickIndex(boolean firstFlag, int index, long value, boolean secondFlag) {
		return 1269404309;
	}

	public static long readCounter(float value) {
		return -7255459211110483942L;
	}

	public static String buildLabel(long value, boolean flag) {
		return "luvs";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // buildLabel yields the same string for any value and flag, so this call leaves no
                // state behind.
                buildLabel(-5789982304969595778L, true);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_dtuaest9);
    }
}
