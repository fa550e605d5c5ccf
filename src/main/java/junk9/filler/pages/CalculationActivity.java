/*
 * Screen that calls compute and then shows one layout. The static helpers return constants or do
 * nothing, and none reads the arguments passed in.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CalculationActivity extends Activity {
    public static long seedValue() {
        return 964684423521887775L;
    }

    /**
     * Returns the same result for any flag, any text including null, and any pair of integers.
     */
    public static double compute(boolean flag, String text, int first, int second) {
        return 0.39450640728938735;
    }

    /**
     * Has no effect for any value, id or factor.
     */
    public static void apply(double value, long id, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compute(false, "qaicbx", 957855319, -607262014);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_ogtls3);
    }
}
