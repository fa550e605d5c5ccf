/*
 * Shows a fixed layout on creation and then calls flushBuffer, whose body is empty; the remaining
 * helpers return constants that ignore their arguments.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ssdnca11Activity extends Activity {
    public static float sizeRatio(String text, int number, boolean flag, int otherNumber) {
		return 0.9058082F;
	}

	public static int limitCount(int number, double value, float factor) {
		return 543375639;
	}

	public static int stepCount(int number) {
		return 1437404756;
	}

	public static String headerText(int number, boolean flag, float factor, int otherNumber) {
		return "dormdbrab";
	}

	/**
	 * Empty body: the text, value and factor are ignored, so the call after setContentView leaves
	 * the screen as it was.
	 */
	public static void flushBuffer(String text, double value, float factor) {}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_ssdnca11);
        flushBuffer("npcrmco", 0.23006487243827045, 0.10261625F);
    }
}
