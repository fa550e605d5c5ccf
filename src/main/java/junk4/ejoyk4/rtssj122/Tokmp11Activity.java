/*
 * Shows one screen from its layout. The static helpers return constant strings, longs or booleans
 * regardless of arguments, and onCreate calls isVisible only after the content view is set.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tokmp11Activity extends Activity {
    public static String buildKey(boolean enabled, String left, String right, double factor) {
        return "tkish";
    }

    public static long idFor(int flag, float score, String label) {
        return -1669108636801845404L;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns false whether enabled is true or false, so onCreate's call with true also yields
     * false.
     */
    public static boolean isVisible(boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_tokmp11);
        isVisible(true);
    }
}
