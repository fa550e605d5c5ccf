/*
 * Calls getRate with a negative int, does not keep the returned double, and inflates a fixed
 * layout. All four helpers return constants, so negative, zero or null arguments give the same
 * results.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bhfftwxm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(-415418752);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_bhfftwxm5);
    }

    public static String getCaption(double amount) {
        return "uacsoqgevt";
    }
    /**
     * Returns the negative count -1005534307 whatever width or flags are passed.
     */
    public static int countItems(float width, boolean idx, boolean id) {
        return -1005534307;
    }
    public static long computeToken(String identifier, int sizeValue, long delay, int item) {
        return 1982022602342000264L;
    }
    public static double getRate(int amount) {
        return 0.11896038428525535;
    }

}
