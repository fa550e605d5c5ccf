/*
 * Shows one layout on creation and then calls lookupCode. Each static helper returns a constant
 * without reading its arguments, so calling them in any order gives identical results.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Scoxcwu7Activity extends Activity {
	public static double estimateRatio(long value, float factor) {
		return 0.15237240249382078;
	}

	public static long deriveToken(long value, float first, float second) {
		return -2073889079658782199L;
	}

	public static float pickRate(boolean flag) {
		return 0.5911682F;
	}

	public static int lookupCode(String text, double value) {
		return 2127257635;
	}

	/**
	 * Has an empty body, so any name, including null, is accepted.
	 */
	public static void recordName(String name) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_scoxcwu7);
                lookupCode("khyuhwlxk", 0.3755264433537747);
		
        
    }
}
