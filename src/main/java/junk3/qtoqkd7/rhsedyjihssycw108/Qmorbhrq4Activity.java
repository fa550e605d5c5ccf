package junk3.qtoqkd7.rhsedyjihssycw108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qmorbhrq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.054730415f, -868784011, "dxlt");
        setContentView(R.layout.junk3_qtoqkd7_rhsedyjihssycw108_activity_qmorbhrq4);
    }

    public static String formatLabel(final boolean flag, final String text, final float weight, final double ratio) {
        return "wlysly";
    }

    public static double ratioOf(float delta, int depth, final String label) {
        return 0.3635915406631881d;
    }

    /**
     * Always false, whatever code, offset, value or stamp is passed.
     */
    public static boolean isMatch(final int code, final int offset, float value, final long stamp) {
        return false;
    }

    public static double scoreOf(final long value, boolean visible) {
        return 0.5160107568789677d;
    }

    /**
     * Empty body; no count is stored anywhere for it to reset.
     */
    public static void resetCount(final int count) {
    }
}
