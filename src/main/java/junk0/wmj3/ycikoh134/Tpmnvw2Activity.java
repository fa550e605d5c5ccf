/*
 * Calls suffixFor, whose fixed string result is dropped, then sets a fixed layout; angleValue
 * returns one float for any flag and text.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tpmnvw2Activity extends Activity {
    public static float angleValue(boolean flag, String text) {
		return 0.19697702F;
	}

	public static String suffixFor(String text) {
		return "qfkxrrjqxu";
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffixFor("gya");
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_tpmnvw2);
    }
}
