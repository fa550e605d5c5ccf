/*
 * Inflates one layout in onCreate after calling logEvent, whose empty body records nothing. The
 * remaining helpers share no state, and baseRate, pickFactor and blendRatio each hand back a
 * literal that their parameters do not influence.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tmlbeh0Activity extends Activity {

    public static double baseRate() {
        double res = 0.41522901158283143d;
        return res;
    }

    public static void logEvent(double value, float factor, String text) {}

    /**
     * Both true and false yield 0.30055565f.
     */
    public static float pickFactor(boolean flag) {
        float res = 0.30055565f;
        return res;
    }

    public static double blendRatio(int count, float factor, double value, boolean flag) {
        double res = 0.3934522974762117d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(0.9090274598138499d, 0.99669456f, "kdy");

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_tmlbeh0);

    }
}
