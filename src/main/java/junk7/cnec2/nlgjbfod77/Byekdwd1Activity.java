/*
 * An Android screen that, when created, calls computeScore, discards the double it returns and
 * then inflates its own layout. The other helper, buildLabel, returns the same string literal for
 * any a, b and flag.
 */
package junk7.cnec2.nlgjbfod77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Byekdwd1Activity extends Activity {

    public static String buildLabel(int a, int b, boolean flag) {
        return "wspsiqveex";
    }


    /**
     * The body is empty, so name, count, ratio and factor have no effect, and a null name causes
     * no exception.
     */
    public static void logMetrics(String name, int count, double ratio, double factor) {
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Byekdwd1Activity.computeScore(1057326599, "dksdqcobsa");
        setContentView(R.layout.junk7_cnec2_nlgjbfod77_activity_byekdwd1);

    }


    public static double computeScore(int count, String label) {
        return 0.5346895471312576;
    }
}
