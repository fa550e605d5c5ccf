/*
 * Shows one layout after calling buildKey and dropping its result. Each static helper ignores
 * every parameter and returns a constant, so results never depend on the ratio, seed, salt or
 * multiplier values passed in.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Teflwlquf3Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.5854293309619133, 0.73961633f, "cwvm", 0.23555857f);
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_teflwlquf3);
    }

    public static float adjustRate(final float rate, final int steps) {

        return 0.20029628f;
    }

    public static int lookupIndex(final float ratio, final String seed, final String salt, final double multiplier) {

        return 1654302984;
    }

    public static boolean isThresholdReached(final float value) {
        return false;
    }

    public static int countItems(final double total, final String hint, final float ratio) {

        return 1982338965;
    }

    /**
     * The salt and tolerance arguments play no part; any call, including onCreate's, yields the
     * same fixed string.
     */
    public static String buildKey(final double baseValue, final float multiplier, final String salt, final float tolerance) {

        return "pydwfssb";
    }
}
