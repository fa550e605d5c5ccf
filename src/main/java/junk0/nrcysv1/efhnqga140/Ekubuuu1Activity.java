/*
 * Displays one layout when created. clearBuffer, called first in onCreate, has an empty body, and
 * the other helpers return constants, with isWithinBounds answering false for any value and limit,
 * so none of them touch shared state.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ekubuuu1Activity extends Activity {
	public static boolean isWithinBounds(double value, float limit) {
		return false;
	}

	public static double evaluateCurve(long value, float factor) {
		return 0.3321721177317113;
	}

	public static String describeCode(long code) {
		return "qxnhmjpsmf";
	}

	public static void clearBuffer() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                clearBuffer();
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_ekubuuu1);
    }
}
