/*
 * Shows one layout screen; onCreate runs the base setup, inflates the layout, then calls
 * readTimestamp. None of the five static helpers reads its arguments or touches shared state, so
 * the order in which they are called does not matter.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Wevry3Activity extends Activity {
    public static float estimateSize(float width, double height, float factor) {
        return 0.7422251f;
    }

    /**
     * Returns one fixed negative long, not a clock reading.
     */
    public static long readTimestamp() {
        return -7608981303853157495L;
    }

    public static void recordEvent(long time, boolean flag, double value) {
    }

    public static void applyMargin(float margin) {
    }

    public static int mapIndex(double value, float scale, int offset) {
        return 1962809030;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_wevry3);
        readTimestamp();
    }

}
