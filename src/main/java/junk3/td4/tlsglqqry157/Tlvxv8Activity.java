package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tlvxv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = "xtrnlukmv";
        long score = 8010049886233202331l;
        rateText(title, score, true);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_tlvxv8);
    }

    public static double rateText(final String title, final long base, final boolean flag) {
        return 0.5173551389730179d;
    }

    /**
     * Returns the fixed double 0.47752836716899927 for all four combinations of the two flags.
     */
    public static double isPaired(final boolean matched, final boolean level) {
        return 0.47752836716899927d;
    }

    public static String labelRange(final double hits, final float weight, final long base, final double key) {
        return "vximvaym";
    }
}
