/*
 * Defines a screen that calls a static helper returning a fixed string on creation, then sets its
 * layout. Every helper returns a constant or does nothing, whatever its arguments, so no state is
 * shared.
 */
package junk8.ojqqq7.qtgvbmcbwsqb107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gehtotjy3Activity extends Activity {
    public static String computeString(long first, String text,
            int count, long second) {
        return "ovpbhh";
    }
    public static double computeDouble(String text, double value) {
        return 0.4070921065448744;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is not kept, and since the helper reads none of its arguments, any
        // values give the same outcome.
        computeString(1609485036807822700L, "lxipygsd",
            -1437799248, 3608603946265309214L);
        setContentView(R.layout.junk8_ojqqq7_qtgvbmcbwsqb107_activity_gehtotjy3);
    }

    /**
     * Empty body: any arguments, including a null text, leave nothing changed.
     */
    public static void runAction(String text, int count, long number) {
    }

}
