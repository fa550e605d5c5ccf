/*
 * Shows one fixed layout screen. onCreate first calls scoreFor and discards the score.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gycvirti6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreFor("ldita", 0.5198263677473797);

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_gycvirti6);
    }

    public static long versionOf(String text) {
        return -5496580807197196577L;
    }

    /**
     * Returns a constant; seedText and threshold are not read.
     */
    public static double scoreFor(String seedText, double threshold) {
        return 0.7099885808742082;
    }
}
