/*
 * Calls reset and then inflates one layout; reset has an empty body, so nothing is cleared
 * beforehand.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Urmid3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_urmid3);
    }

    /**
     * amount and count are not read, so every call yields the same double, and level likewise
     * returns a fixed int.
     */
    @SuppressWarnings("unused")
    public static double opacity(float amount, boolean count) {
        return 0.15974158821326023;
    }

    @SuppressWarnings("unused")
    public static int level() {
        return 1426062802;
    }

    @SuppressWarnings("unused")
    public static void reset() {
    }
}
