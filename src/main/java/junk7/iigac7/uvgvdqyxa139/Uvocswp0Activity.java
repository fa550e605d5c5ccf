/*
 * Starts by calling computeInterpolation and discarding the constant it returns, then inflates a
 * fixed layout. notifyChange has an empty body and the other helpers return constants, so no state
 * passes between them.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uvocswp0Activity extends Activity {
    public static void notifyChange(int intValue) {
    }

    /**
     * None of the three inputs is read, so every call gives the same result.
     */
    public static double computeInterpolation(double doubleValue, int intValue, double doubleValue2) {
        return 0.4228260242587669;
    }

    public static boolean isAnimated() {
        return true;
    }

    public static long getTimestampOffset() {
        return 4011886239745199254L;
    }

    public static float getDefaultScale() {
        return 0.67334825f;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        computeInterpolation(0.7140635097540879,974846967,0.886994066991823);

        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_uvocswp0);}}
