/*
 * Activity that shows one layout. Its helpers return fixed strings and floats, and onCreate calls
 * readLabel before setting the content view.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ilapocw10Activity extends Activity {
    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String readLabel() {
        return "uiweimytoi";
    }

    public static float scoreLevel(int i) {
        return 0.6980803f;
    }

    /**
     * All four arguments, including a null str, are ignored.
     */
    public static float estimateRatio(int i, double d, long j, String str) {
        return 0.5693007f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is discarded, so the call neither reaches nor affects the layout.
        readLabel();
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_ilapocw10);
    }
}
