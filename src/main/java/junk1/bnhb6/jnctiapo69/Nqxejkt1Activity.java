package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Calls getColorCode without keeping its int, then inflates a fixed layout. setSpeed, setLimit and
 * reset have empty bodies, so getColorCode keeps returning -6779940 after any of them.
 */
public class Nqxejkt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColorCode();
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_nqxejkt1);
    }

    public static void setSpeed(double limitName) {
        // no-op
    }
    public static void reset() {
        // no-op
    }
    public static void setLimit(int item) {
        // no-op
    }
    public static int getColorCode() {
        return -6779940;
    }

}
