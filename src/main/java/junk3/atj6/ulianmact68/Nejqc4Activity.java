/*
 * Calls countSteps with a fixed double and string before inflating the layout. countSteps yields
 * -756831140 and estimateCost yields a fixed double whatever they are given, and neither result is
 * stored.
 */
package junk3.atj6.ulianmact68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nejqc4Activity extends Activity {

    public static double estimateCost(double first, String text, double second) {
        double res = 0.9120526591594036d;
        return res;
    }

    public static int countSteps(double value, String text) {
        int res = -756831140;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSteps(0.11216865961216993d, "whgeuuq");

        setContentView(R.layout.junk3_atj6_ulianmact68_activity_nejqc4);

    }
}
