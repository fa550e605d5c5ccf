/*
 * Calls isReady with a fixed double, drops its answer, then displays one layout.
 */
package junk8.uerd0.frujkem146;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gsrrtwdfs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.4754995033802042);
        setContentView(R.layout.junk8_uerd0_frujkem146_activity_gsrrtwdfs2);
    }

    /**
     * Gives false for every value, so the call in onCreate changes nothing.
     */
    public static boolean isReady(double value) {
        return false;
    }

}
