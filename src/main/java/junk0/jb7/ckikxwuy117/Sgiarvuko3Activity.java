/*
 * Displays a fixed layout when created. mapCode returns the same int for every code and
 * dispatchUpdate has an empty body, so the mapCode call leaves the view unchanged.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sgiarvuko3Activity extends Activity {
	public static int mapCode(int code) {
		return 1097311747;
	}

	public static void dispatchUpdate(float first, int code, float second, String text) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                mapCode(-1997999202);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_sgiarvuko3);
    }
}
