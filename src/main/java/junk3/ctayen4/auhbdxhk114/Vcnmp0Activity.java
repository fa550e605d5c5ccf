/*
 * Activity that reads a zoom level from getZoom during onCreate and then inflates its layout.
 * getZoom and getCaption return constants, and clearSelection and adjustBounds have empty bodies,
 * so no argument changes the outcome.
 */
package junk3.ctayen4.auhbdxhk114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vcnmp0Activity extends Activity {

    public static double getZoom(final long speed, final float alpha, final long duration, final int mode) {
        return 0.08101698189882245;
    }

    public static void clearSelection() {
    }

    public static void adjustBounds(final double height, final float top, final float size) {
    }

    /**
     * Returns a fixed caption even when label is null.
     */
    public static String getCaption(final String label, final long offset, final int capacity) {
        return "lyh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double zoom = getZoom(-1031176527093162159L, 0.66762483f, -7039057672281547680L, 489149160);

        setContentView(R.layout.junk3_ctayen4_auhbdxhk114_activity_vcnmp0);
    }
}
