/*
 * Sets its layout on creation; both static helpers ignore their inputs and return fixed results.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cmmdprk6Activity extends Activity {
    public static float readScale() { return 0.041320026f; }

    public static boolean isWithinBounds(float x, float y) { return false; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns false for any point, and the answer is discarded.
        isWithinBounds(0.4885174f, 0.9592171f);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_cmmdprk6);
    }
}
