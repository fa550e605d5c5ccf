/*
 * Calls refresh with a fixed int before displaying one layout, but refresh has an empty body.
 */
package junk8.uxcka3.ywtuehverqx88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hkrxao1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh(1556754437);
        setContentView(R.layout.junk8_uxcka3_ywtuehverqx88_activity_hkrxao1);
    }

    /**
     * Does nothing with value, so repeated calls have no side effect.
     */
    public static void refresh(int value) {

    }
}
