/*
 * Inflates one fixed layout on creation after calling resetCounters, whose body is empty. The
 * other static helpers return constants and never read their parameters.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hrpug5Activity extends Activity {
    public static boolean checkThreshold(String name, float p_floatValue, int p_intValue) {
        return true;
    }

    public static void resetCounters() {}

    public static int getMaxRetries() {
        return 746886526;
    }

    public static double computeWeightedRatio(float p_floatValue, float p_floatValue1, float p_floatValue2) {
        return 0.934540334922905;
    }

    public static double measureTextWidth(String text) {
        return 0.4830296734460554;
    }


    @Override public void onCreate(Bundle b){super.onCreate(b);

    // This method does nothing, so removing it or moving it after setContentView leaves the screen
    // unchanged.
    resetCounters();
    setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_hrpug5);}}
