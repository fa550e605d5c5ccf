/*
 * Activity that calls computeVolume before inflating its layout and drops the result; its static
 * helpers return fixed numbers or nothing, with no shared state.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class VolumeActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeVolume(true);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_vtxuiv0);
    }

    public static double computeVolume(boolean flag) {
        double sub = 0.9355088352277402D;

        return sub;
    }

    /**
     * Returns without recording the given value.
     */
    public static void trackLatency(long value) {

        return;
    }

    public static float computeFrequency(String text, int count) {
        float sub = 0.099372625F;

        return sub;
    }
}
