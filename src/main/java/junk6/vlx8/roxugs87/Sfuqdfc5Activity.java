/*
 * Sets its layout on creation. Its four static helpers return constants, none of them reads an
 * argument, and onCreate calls none of them.
 */
package junk6.vlx8.roxugs87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sfuqdfc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vlx8_roxugs87_activity_sfuqdfc5);
    }

    public static float computeMargin(int base, float offset, boolean enabled){
        return 0.6200373F;
    }

    public static boolean isVisible(){
        return true;
    }

    public static String readTitle(){
        return "ulgvksd";
    }

    /**
     * Returns true whatever the two flags or the factor, NaN included.
     */
    public static boolean shouldRetry(boolean first, boolean second, double factor){
        return true;
    }
}
