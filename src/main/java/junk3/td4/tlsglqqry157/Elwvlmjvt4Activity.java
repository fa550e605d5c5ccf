package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Elwvlmjvt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads a constant and discards it; nothing from it reaches the layout.
        baseRatio();
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_elwvlmjvt4);
    }

    public static double baseRatio() {
        return 0.2504509710045961d;
    }

    /**
     * Empty body; neither argument is stored.
     */
    public static void applyRatio(final float delta, final double baseVal) {
    }
}
