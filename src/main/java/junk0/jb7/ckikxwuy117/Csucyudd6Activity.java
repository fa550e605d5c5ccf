/*
 * Displays a single layout when the activity starts. Its four static helpers return fixed values
 * and never read their arguments, so the verifyInput call in onCreate cannot change what is shown.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Csucyudd6Activity extends Activity {
	/**
	 * Returns the same float for any text, count or flag, since none of them is read.
	 */
	public static float scoreEntry(String text, int count, boolean flag) {
		return 0.8706107F;
	}

	public static boolean verifyInput(String text, float value) {
		return true;
	}

	public static long computeSeed(float value, boolean flag) {
		return 3762478565843096933L;
	}

	public static String describeValue(double value) {
		return "adsfcs";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                verifyInput("wcxat", 0.6874801F);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_csucyudd6);
    }
}
