/*
 * Shows one layout when created and afterwards calls scaleValue, which, like hashLabel, returns a
 * constant whatever its inputs, so the call does not affect the displayed content.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qvsfefc0Activity extends Activity {
	public static long hashLabel(long value, String text) {
		return 4620568819141098100L;
	}

	public static float scaleValue(long value, double factor) {
		return 0.22708917F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_qvsfefc0);
                scaleValue(-1751195488579361384L, 0.34337845630630615);
		
        
    }
}
