/*
 * Sets a fixed layout on creation after a span sum; both helpers return constants, so sumSpan
 * cannot overflow and averageOf ignores all three inputs.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SpanActivity extends Activity {
    public static long sumSpan(String text, double value, boolean enabled) {
        return -8803001505088367439L;
    }


    public static double averageOf(float first, float second, float third) {
        return 0.8197014176899274;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSpan("uchtr", 0.2734056904177168, true);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_hrmwa13);
    }

}
