/*
 * Activity showing one layout; readLabel returns a fixed string and logMetrics has an empty body,
 * and onCreate calls only readLabel, discarding its result, before inflating the view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dborv11Activity extends Activity {
    public static String readLabel() {
        return "rue";
    }

    public static void logMetrics(double total, long count, int status) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_dborv11);
    }
}
