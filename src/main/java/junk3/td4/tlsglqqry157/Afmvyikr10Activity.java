package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Afmvyikr10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashTitle does not read the title, so any string, null included, yields the same double.
        hashTitle(4264387889445823914l, "wgwprelr");
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_afmvyikr10);
    }

    public static double hashTitle(final long value, final String title) {
        return 0.5662197952724092d;
    }

    public static void tickBy(final float delta, final long stamp, final int seed) {
    }

    /**
     * Always false.
     */
    public static boolean isLocked() {
        return false;
    }
}
