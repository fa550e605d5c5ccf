/*
 * Displays one layout when created; its static helpers each return a fixed value and never read
 * their arguments.
 */
package junk8.uerd0.frujkem146;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bruytyay1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uerd0_frujkem146_activity_bruytyay1);
        String value = "rooyeiqk";
        // The result is dropped, and isAllowed yields false here for any input.
        isAllowed(value, true);
    }

    public static boolean isAllowed(String name, boolean allow) {
        boolean allowed = false;
        return allowed;
    }

    public static int getTimeout() {
        return -841473264;
    }

    /**
     * Returns the same constant for any duration, so no scaling takes place.
     */
    public static long scaleDuration(long duration) {
        long scaled = 2171027571955672336L;
        return scaled;
    }
}
