/*
 * Shows one screen from its layout resource; the static helpers return fixed values regardless of
 * their arguments.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hcqajninb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded, so this call leaves the screen unchanged.
        buildLabel(0.78875785588099, "wtxjv", -819516360);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_hcqajninb3);
    }

    public static double sampleRatio() {
        return 0.9831890697527879;
    }

    public static String buildLabel(double input, String text, int index) {
        return "ruqalero";
    }

}
