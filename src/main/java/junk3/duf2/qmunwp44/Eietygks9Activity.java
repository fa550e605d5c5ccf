/*
 * Checks playback state before inflating its layout, but the check returns false for any flag or
 * sample, and the duration, volume and progress readers return fixed floats.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eietygks9Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isPlaying(true, 5968135467325577789L);
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_eietygks9);

    }
	    public static float measureDuration(String tag, String name, double score) {
        return 0.57679105F;
    }
	    public static boolean isPlaying(boolean label, long sample) {
        return false;
    }
	    public static float readVolume() {
        return 0.17750067F;
    }
	    /**
	     * Always the same progress, independent of any playback.
	     */
	    public static float readProgress() {
        return 0.9210635F;
    }
}
