/*
 * Shows one screen from its layout. The three static helpers each return a fixed constant and
 * ignore their inputs, and onCreate calls sumDelay before inflating the layout.
 */
package junk4.ejoyk4.rtssj122;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kvveb6Activity extends Activity {
    public static int baseOffset() {
        return -26659067;
    }

    public static double factorOf(float weight) {
        return 0.9905073522833467;
    }

    /**
     * Ignores all four arguments, so the result is the same long for any ratio, factor, offset or
     * flag.
     */
    public static long sumDelay(double ratio, double factor, float offset, boolean flag) {
        return 2351040671352223634L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumDelay(0.6567608591639517, 0.3628941114547234, 0.68139696f, false);
        setContentView(R.layout.junk4_ejoyk4_rtssj122_activity_kvveb6);
    }
}
