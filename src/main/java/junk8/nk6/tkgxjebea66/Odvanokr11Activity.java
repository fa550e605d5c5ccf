/*
 * Activity that shows one layout. onCreate calls describeState, which returns a fixed string for
 * any input, and then sets the content view.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Odvanokr11Activity extends Activity {
    /**
     * d is not read; NaN or infinity gives the same string.
     */
    public static String describeState(double d) {
        return "waclxygg";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped and nothing is displayed from it.
        describeState(0.5208026439477459d);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_odvanokr11);
    }
}
