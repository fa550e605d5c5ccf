/*
 * Sets a fixed layout on creation after calling one static helper and dropping its float result.
 * Every helper here either returns a constant or does nothing, whatever it is passed.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jirxtm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments have no effect, since scaleOf returns the same value for any input.
        scaleOf(0.5217242f, "fwng", 0.52251653907609, false);
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_jirxtm3);
    }

    public static String codeFor(double level, int count) {
        return "eynfactnsn";
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    public static float scaleOf(float ratio, String label, double level, boolean flag) {
        return 0.012302339f;
    }
}
