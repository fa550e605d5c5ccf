/*
 * Shows one fixed layout screen. Before inflating it, onCreate calls labelFor and drops the
 * returned string. All three static helpers return constants without reading their arguments.
 */
package junk8.irs7.frkdltxeg76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qrytarys0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(-1531264477);

        setContentView(R.layout.junk8_irs7_frkdltxeg76_activity_qrytarys0);
    }

    /**
     * Returns false for every package name, threshold and weight.
     */
    public static boolean probe(String packageName, float threshold, double weight) {
        return false;
    }

    public static String labelFor(int code) {
        return "cqcuvh";
    }

    public static float scaleFactor(long seed, double scaleHint) {
        return 0.8146005F;
    }
}
