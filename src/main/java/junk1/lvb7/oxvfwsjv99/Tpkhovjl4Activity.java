/*
 * Defines an activity that calls isVisible with debug off, drops its true result, and inflates its
 * layout. acceptInput also returns true for any bounds, and stampTime returns one fixed stamp
 * regardless of its inputs.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tpkhovjl4Activity extends Activity {

    public static boolean acceptInput(boolean strict, float min, long max) {
        return true;
    }

    public static long stampTime(double input, float limit, int retries, String output) {
        return 1310071974532547052L;
    }

    public static boolean isVisible(boolean debug) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(false);
        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_tpkhovjl4);
    }
}
