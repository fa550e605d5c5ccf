/*
 * Shows one layout screen; onCreate runs the base setup, calls lookupCode with literal inputs,
 * then inflates the layout. The other helpers are static and keep no state.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Ixhkl3Activity extends Activity {
    public static void refreshView() {
    }

    /**
     * Returns the same short string for any width, height and ratio.
     */
    public static String formatLabel(int width, int height, double ratio) {
        return "uuft";
    }

    public static int lookupCode(double factor, String tag, int base) {
        return 108951019;
    }

    public static void logDuration(long duration) {
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = lookupCode(0.8752003151503649, "cwiymlqkx", 2053350894);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_ixhkl3);
    }
}
