/*
 * Activity that builds a hint string through getHint in onCreate and then inflates its layout; all
 * five static helpers return fixed numbers or strings and read none of their parameters.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sqdomly1Activity extends Activity {

    public static double getSpeed(final float timeout, final String template, final float rate) {
        return 0.6608964399237266;
    }

    public static long getStartTime() {
        return -5367507208065751793L;
    }

    public static long getDuration(final int age, final double retries) {
        return -1223111952239622835L;
    }

    public static String getHint(final float text, final int id, final float score, final boolean attempt) {
        return "wpvrhok";
    }

    /**
     * Returns the same non-null string for any token, including null.
     */
    public static String getLabel(final String token) {
        return "rbvvso";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String hint = getHint(0.23348445f, 617084790, 0.595164f, true);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_sqdomly1);
    }
}
