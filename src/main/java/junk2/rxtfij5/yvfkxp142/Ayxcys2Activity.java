/*
 * Inflates a fixed layout on creation after calling isReady, whose result is discarded; each of
 * the three static helpers returns a constant.
 */
package junk2.rxtfij5.yvfkxp142;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ayxcys2Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static String resolveTag() {
        return "bmynkgmv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk2_rxtfij5_yvfkxp142_activity_ayxcys2);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean shouldRetry(boolean active, double seed, int value) {
        return false;
    }
}
