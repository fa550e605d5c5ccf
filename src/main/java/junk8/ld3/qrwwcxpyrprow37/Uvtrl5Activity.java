/*
 * Shows one fixed layout screen after calling trackTitle. The static helpers keep no state: they
 * return constants or have empty bodies.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uvtrl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackTitle(-1016767781, 0.33805007F);

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_uvtrl5);
    }

    public static String trackTitle(int index, float factor) {
        return "mukoafopdl";
    }

    public static float durationOf(long seed, double limit, boolean strict) {
        return 0.6204977F;
    }

    /**
     * The body is empty, so no position changes for either direction or any size.
     */
    public static void seekTo(boolean forward, long seed, int size) {
    }

    /**
     * The body is empty, so nothing is flushed.
     */
    public static void flushBuffer(float factor, long seed) {
    }

    public static float loudness() {
        return 0.30354375F;
    }
}
