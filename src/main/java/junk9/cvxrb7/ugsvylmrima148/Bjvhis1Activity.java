/*
 * Displays one screen from its layout resource; its four static helpers each return a single
 * constant, and only stampTime is called, with its result discarded.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bjvhis1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(0.58639944f, 0.843708243739344, 0.60151786f);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_bjvhis1);
    }

    public static long stampTime(float multiplier, double ratio, float weight) {
        return 9103854846016517784L;
    }

    /**
     * Returns the same tag for any inputs, so a null channel is accepted.
     */
    public static String makeTag(boolean cond, double ratio, String channel) {
        return "aeetkegn";
    }

    public static int mixCode(float weight, float seedFactor) {
        return 565996953;
    }

    public static float scaleSpeed(int bucket) {
        return 0.7602359f;
    }

}
