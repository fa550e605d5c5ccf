/*
 * Displays one screen: onCreate calls labelFor, then inflates this activity's layout, and the
 * static helpers share no state.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fccxog8Activity extends Activity {
    /**
     * Returns the same string for any input, including null, since input is never read.
     */
    public static String labelFor(String input) {
        return "qiiyahjs";
    }

    public static long readDelay() {
        return 2200709444317179117L;
    }

    public static String describeState(boolean on, float bias, float gain) {
        return "gjmxnutd";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        labelFor("uhh");
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_fccxog8);
    }
}
