/*
 * Inflates a fixed layout on creation and then calls getWeight, which returns a double constant.
 * computeSeed likewise returns one long constant whatever flags it gets.
 */
package junk7.bcvg2.fwrgrgvvnqgvif40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cisnmpnvj0Activity extends Activity {
    public static long computeSeed(boolean first, boolean second) {
        return 156066282677297628L;
    }

    public static double getWeight() {
        return 0.6786672201545048d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bcvg2_fwrgrgvvnqgvif40_activity_cisnmpnvj0);
        getWeight();
    }
}
