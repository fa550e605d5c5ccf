/*
 * Shows one layout screen; onCreate runs the base setup, reads isEnabled, then inflates the
 * layout.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Ldhsv6Activity extends Activity {
    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = isEnabled();
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_ldhsv6);
    }
}
