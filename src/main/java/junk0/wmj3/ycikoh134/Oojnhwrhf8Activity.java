/*
 * Calls nextDelay, which returns one fixed long for any input and whose result is dropped, then
 * shows a fixed layout.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oojnhwrhf8Activity extends Activity {
    public static long nextDelay(long time) {
		return -1982757104504674015L;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDelay(9077011847332714797L);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_oojnhwrhf8);
    }
}
