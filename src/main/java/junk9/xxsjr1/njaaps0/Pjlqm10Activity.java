/*
 * An Android activity that calls a scoring helper with literal arguments in onCreate, ignores the
 * long it returns, and inflates its layout.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pjlqm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.5432834F, true, "ugpgpid", false);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_pjlqm10);
    }

    /**
     * The result is a fixed negative long; neither the amount, the flags nor the text affects it,
     * and a null text would not be dereferenced.
     */
    public static long computeScore(float amount, boolean firstFlag, String text, boolean secondFlag) {
        return -8657788296371271564L;
    }

    public static double computeRatioValue(float amount) {
        return 0.7808827275982676;
    }

    public static String makeTitle() {
        return "jcqexly";
    }
}
