/*
 * Sets a fixed layout on creation, then calls lookupIndex, which returns one constant for any
 * input and whose result is dropped.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tuftby9Activity extends Activity {
    public static int lookupIndex(long time, float factor, boolean flag) {
		return -1956585162;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_tuftby9);
        lookupIndex(-4081515735641412288L, 0.1820538F, true);
    }
}
