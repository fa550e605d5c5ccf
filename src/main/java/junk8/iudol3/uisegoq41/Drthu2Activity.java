/*
 * Shows one fixed layout screen after calling formatKey, whose string result is dropped. The
 * static helpers keep no state and return fixed values regardless of their arguments.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Drthu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatKey(0.8846105F, -8830109396504192203L, -2923450829207062853L, -811262618);

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_drthu2);
    }

    /**
     * The body is empty, so no pause happens for any factor.
     */
    public static void pause(double factor) {
    }

    public static String formatKey(float scale, long seed, long offset, int key) {
        return "iumsx";
    }

    public static int retryCount(boolean invert, long seed) {
        return -2101967871;
    }

    /**
     * Returns true for every scale, retry count and seed.
     */
    public static boolean isExpired(double scale, int retryCount, long seed) {
        return true;
    }
}
