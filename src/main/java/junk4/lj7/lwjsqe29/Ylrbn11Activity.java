/*
 * Activity that calls cartTotal, drops the long it returns and inflates its layout. isVisible and
 * isPending return true, and cartTotal returns a fixed long, each without reading its parameters,
 * so a null label, zero count or negative ratio changes nothing.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ylrbn11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartTotal(0.82796735F, false);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_ylrbn11);
    }

    public static boolean isVisible(float ratio, boolean enabled, float scale, int count) {
        boolean visible = true;
        return visible;
    }

    public static boolean isPending(float ratio, String label, double amount) {
        boolean pending = true;
        return pending;
    }

    public static long cartTotal(float ratio, boolean enabled) {
        long total = 6878712308758345218L;
        return total;
    }
}
