/*
 * Activity that calls computeZoom when created and then sets its layout. Its scale, bearing,
 * distance, timestamp and zoom helpers each return a fixed value, whatever arguments they get.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ZoomActivity extends Activity {
    public static float computeScale(double scale) {
        return 0.5218037F;
    }

    /**
     * Accepts two strings but does not compare them, so the bearing stays constant.
     */
    public static float computeBearing(String text, String other) {
        return 0.8517789F;
    }

    public static double computeDistance(String text) {
        return 0.931338992365897;
    }

    public static long computeTimestamp(int count, String text) {
        return -4419272007538771503L;
    }

    /**
     * The returned value is negative and the same on every call.
     */
    public static int computeZoom() {
        return -201320376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoom();

        setContentView(R.layout.junk5_frlxim4_vvbpeope115_activity_tnamj4);
    }
}
