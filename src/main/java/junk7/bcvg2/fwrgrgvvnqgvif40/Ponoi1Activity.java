/*
 * Sets a fixed layout when created and then calls calculateScore with literal arguments.
 * calculateScore returns a float constant and formatMessage returns a string constant, and neither
 * result depends on the text, number or stamp passed in.
 */
package junk7.bcvg2.fwrgrgvvnqgvif40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ponoi1Activity extends Activity {
    public static float calculateScore(double value, int count,
            String text) {
        return 0.8936021f;
    }

    public static String formatMessage(String text, double value,
            long stamp) {
        return "mrggvqv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bcvg2_fwrgrgvvnqgvif40_activity_ponoi1);
        calculateScore(0.3137349830553483d, -279578471,
                "tuwanjchsl");
    }
}
