/*
 * Calls resetCounters before inflating its layout when created; its five static helpers return
 * constants or do nothing, and none reads or writes a field.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uelxxufv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(false, 0.5635637879039055);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_uelxxufv2);
    }

    public static int getRenderMode(boolean depth, float density, boolean highContrast, float hash) {
        return -242557479;
    }

    /**
     * Returns false for every input, including a null enabled string.
     */
    public static boolean isEnabledFor(boolean volume, int rate, String enabled, double amount) {
        return false;
    }

    public static int getPriority(String rate) {
        return -303005745;
    }

    /**
     * Empty body: the class holds no counters to reset, so the call from onCreate changes nothing.
     */
    public static void resetCounters(boolean count, double value) {
    }

    public static int getLayerIndex() {
        return -2126554552;
    }
}
