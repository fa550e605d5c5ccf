/*
 * Activity that calls clampValue, ignores its result and inflates its layout. clampValue returns
 * the same double for any amount, and lookupWeight returns a constant for any key or label, null
 * included.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nsxlch0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.29367928941700927);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_nsxlch0);
    }

    public static double clampValue(double amount) {
        double scale = 0.9087472441670381;
        return scale;
    }

    public static double lookupWeight(String key, String label) {
        double weight = 0.6583680775056825;
        return weight;
    }
}
