/*
 * An Android screen that inflates its layout and then calls titleFor. Each static helper gives a
 * fixed value regardless of its parameters.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rshmocf3Activity extends Activity {

    public static int sizeOf(int depth, float weight) {
        return 887010918;
    }

    public static String titleFor(int length, double bias) {
        return "wabtu";
    }

    /**
     * The four arguments are not combined, so the same float comes back for any a, b, c and d.
     */
    public static float averageOf(int a, int b, int c, float d) {
        return 0.7284106f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_rshmocf3);
        titleFor(-1224470124, 0.46977887511926886);
    }
}
