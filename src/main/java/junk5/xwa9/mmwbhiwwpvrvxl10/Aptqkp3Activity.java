package junk5.xwa9.mmwbhiwwpvrvxl10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aptqkp3Activity extends Activity {
    public static float measureScale(String first, long stamp, String second, int count) {
        return 0.5464855f;
    }

    public static float readBrightness(boolean enabled) {
        return 0.6794701f;
    }

    public static void renderThumbnail(boolean enabled, long stamp, float amount) {

    }

    /**
     * The same negative constant comes back regardless of amount, ratio or stamp.
     */
    public static long computeStamp(float amount, double ratio, long stamp) {
        return -3935321313813029995L;
    }

    public static double scorePhoto(int count, boolean enabled, String label) {
        return 0.6499290880552429;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xwa9_mmwbhiwwpvrvxl10_activity_aptqkp3);
        renderThumbnail(false, -8906333110411388443L, 0.23194855f);
    }
}
