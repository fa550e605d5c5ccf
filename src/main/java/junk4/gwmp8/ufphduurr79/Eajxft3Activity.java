/*
 * Shows one screen from its layout. onCreate calls resetState, an empty method, before setting the
 * content view, and isPositive returns true for any count.
 */
package junk4.gwmp8.ufphduurr79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eajxft3Activity extends Activity {
    /**
     * Empty body, so no state is reset.
     */
    public static void resetState() {}

    public static boolean isPositive(int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_gwmp8_ufphduurr79_activity_eajxft3);
    }
}
