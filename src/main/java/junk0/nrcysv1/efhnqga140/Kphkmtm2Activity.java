/*
 * Shows one layout when created, then calls roundToCount, which returns the same negative int for
 * any double, so the call has no effect on the screen.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kphkmtm2Activity extends Activity {
	public static int roundToCount(double value) {
		return -100431062;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_kphkmtm2);
                roundToCount(0.4883389047422111);
		
        
    }
}
