/*
 * An Android activity that sets its layout and then calls a message builder with literal
 * arguments, dropping the returned string; its four static helpers keep no state.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jionfnyg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_jionfnyg0);
        buildMessage("oknhsbfa", 0.39078366893711103, true);
    }

    public static long computeSeed(double ratio) {
        return -311201871678874149L;
    }

    public static float readAlpha(int firstCount, int secondCount) {
        return 0.8533976F;
    }

    /**
     * Returns one fixed literal; the input text is not echoed or combined with the ratio or the
     * flag.
     */
    public static String buildMessage(String text, double ratio, boolean flag) {
        return "rxnejus";
    }

    public static int computeSlot(float amount, String text, boolean firstFlag, boolean secondFlag) {
        return 1303618636;
    }
}
