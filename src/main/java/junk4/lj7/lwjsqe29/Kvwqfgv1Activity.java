/*
 * Activity that calls rankValue and then inflates its layout, discarding rankValue's int result.
 * Both static helpers ignore their arguments: isValid returns false and rankValue returns a
 * constant int, so calling them changes no state.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kvwqfgv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankValue(0.63870037F, false, -7193492276374962887L);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_kvwqfgv1);
    }

    public static boolean isValid(double amount, int count, String label) {
        boolean ok = false;
        return ok;
    }

    public static int rankValue(float ratio, boolean enabled, long seed) {
        int total = 773937970;
        return total;
    }
}
