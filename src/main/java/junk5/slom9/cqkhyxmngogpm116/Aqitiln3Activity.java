/*
 * Computes a photo hash before inflating its layout; every helper here ignores its inputs, and the
 * zoom adjuster does nothing.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aqitiln3Activity extends Activity {
    public static void adjustZoom(float ratio, double x, double y, double z) {}

    public static long hashPhoto(String value, float min, long max) { return 6813652344776983889L; }

    public static boolean canShare(boolean flag, String s, float a, int idx) { return false; }

    public static int indexOfPhoto(double a, boolean flag, double b) { return 2086779263; }

    /**
     * Answers true for any inputs.
     */
    public static boolean shouldRefresh(double max, boolean active, boolean f, double per) { return true; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The hash is the same for every string and range, and the call's result is discarded.
        hashPhoto("kou", 0.3825178f, -8826439753498130837L);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_aqitiln3);
    }
}
