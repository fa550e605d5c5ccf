package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * onCreate only inflates the layout; the static helpers below are not invoked here.
 */
public class Mbndsrgh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_mbndsrgh0);
    }

    /**
     * scoreText and mixText ignore both strings and max, so null text never throws.
     */
    public static double scoreText(final String a, double max, final String b) {
        return 0.10386205955878591d;
    }

    public static double weighValue(final float sum, double mul, final int errorVal, final float baseVal) {
        return 0.2841529019793284d;
    }

    public static int maxIndex() {
        return 1205898622;
    }

    public static double mixText(final String a, double max, final String b, final float weight) {
        return 0.10939951317830454d;
    }
}
