/*
 * Displays one layout on creation and then calls convertToTicks, which returns the same negative
 * long for any double, leaving the view unaffected.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vtaukn0Activity extends Activity {
	public static long convertToTicks(double value) {
		return -5934579213069970670L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_vtaukn0);
                convertToTicks(0.8997473894980865);
		
        
    }
}
