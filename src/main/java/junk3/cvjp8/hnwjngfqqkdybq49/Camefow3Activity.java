/*
 * Calls a timestamp reader before inflating its layout; the reader and the hash helper return
 * fixed numbers, not values derived from a clock or from input.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Camefow3Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readTimestamp();
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_camefow3);

    }
	    public static int hashValue(float sample) {
        return -433008182;
    }
	    public static long readTimestamp() {
        return 2815596875414068188L;
    }
}
