package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ufsoepcp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyDelta has an empty body, so no delta is applied before inflation.
        applyDelta(-400169123, 0.10984123f, 0.19055930619933925d);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_ufsoepcp7);
    }

    public static void applyDelta(final int key, final float start, final double gain) {
    }

    /**
     * Empty body; the message is neither logged nor stored.
     */
    public static void logEvent(final float stamp, final String message) {
    }

    /**
     * Returns the same tag for every hits value.
     */
    public static String tagFor(final float hits) {
        return "rgom";
    }
}
