/*
 * Displays one layout after calling a static weight helper whose result is discarded. Every static
 * method here ignores its arguments and returns a fixed value, so none keeps state and call order
 * has no effect.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Frtcqawyl4Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1018506141, false, 0.404566f, 0.20367616f);
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_frtcqawyl4);
    }

    public static boolean isWithinRange(final float value, final float tolerance) {

        return false;
    }

    /**
     * Returns the same double for any baseWeight, aggressive, bias or factor, so onCreate's call
     * gets no variation from its arguments.
     */
    public static double computeWeight(final int baseWeight, final boolean aggressive, final float bias, final float factor) {

        return 0.20830807152618824;
    }
    public static String defaultLabel() {
        return "ggjpssp";
    }
    public static boolean matchesPattern(final String input, final String pattern) {

        return true;
    }

    public static int codeForFlag(final boolean isAdmin) {
        final int baseCode = 1646599094;

        return baseCode;
    }
}
