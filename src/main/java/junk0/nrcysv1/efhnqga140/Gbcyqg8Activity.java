/*
 * Displays a fixed layout on creation. Every static helper returns a constant without reading its
 * arguments; clampIndex, for one, gives the same positive int whatever index it receives, and the
 * computeYield call in onCreate leaves nothing behind.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gbcyqg8Activity extends Activity {
	public static double computeYield(int first, float value, int second, String text) {
		return 0.33098923657847157;
	}

	public static String defaultTag() {
		return "okuvht";
	}

	public static boolean isReadable() {
		return true;
	}

	public static int clampIndex(int index) {
		return 96073964;
	}

	public static int rankScore(float value, double factor, int count) {
		return -422100657;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeYield(284693439, 0.6615846F, -2112730064, "aecuv");
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_gbcyqg8);
    }
}
