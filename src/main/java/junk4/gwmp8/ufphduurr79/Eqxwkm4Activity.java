/*
 * Shows one screen from its layout. The static helpers either do nothing or return constants
 * regardless of arguments, and onCreate calls codeOf only after the layout is set.
 */
package junk4.gwmp8.ufphduurr79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eqxwkm4Activity extends Activity {
    public static void logEvent(boolean active, long value, String label, boolean flag) {}

    public static float opacityValue() {
        return 0.36655325f;
    }

    /**
     * Returns the same negative int whether enabled is true or false.
     */
    public static int codeOf(boolean enabled) {
        return -1127887452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gwmp8_ufphduurr79_activity_eqxwkm4);
        codeOf(false);
    }
}
