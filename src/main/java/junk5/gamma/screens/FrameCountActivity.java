/*
 * Activity that calls countFrames in onCreate and then sets its layout. The focus, exposure and
 * flash helpers return constants, and applyFilter has an empty body.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FrameCountActivity extends Activity {
    /**
     * Negative for every ratio and count.
     */
    public static int computeFocus(float ratio, int count) {
        return -1777909916;
    }

    public static float computeExposure() {
        return 0.07330376F;
    }

    /**
     * True for any ratio.
     */
    public static boolean isFlashOn(float ratio) {
        return true;
    }

    public static int countFrames() {
        return 768112552;
    }

    /**
     * Returns immediately; the id and scale are not read.
     */
    public static void applyFilter(long id, double scale) {
        /* Noop */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFrames();

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_fjyyybs11);
    }
}
