/*
 * Passes the saved state to super.onCreate and sets a fixed layout. None of its three helpers is
 * called here: two have empty bodies and getLabelText returns "kdsxi" for any threshold and key.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Naxtkbeuw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_naxtkbeuw3);
    }

    public static void clearHistory(long state, int amountItem, long ratio, String total) {
        // no-op
    }
    public static void dismissItem(String offset) {
        // no-op
    }
    public static String getLabelText(int threshold, long key) {
        return "kdsxi";
    }

}
