/*
 * Calls getLimitValue, dropping the result, before inflating its layout on creation; of its five
 * static helpers, three return constants and two have empty bodies, so none keep state.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vmnytrq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimitValue(0.14510632f);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_vmnytrq10);
    }

    public static void notifyChange(boolean strict, long id) {
    }

    /**
     * Returns false even for an empty or null name, since name is never read.
     */
    public static boolean isBlankText(String name) {
        return false;
    }

    public static void applyMargins(float base, float padding) {
    }

    public static String getStatusMessage(boolean pending, int subtotal, String factor, String threshold) {
        return "caqlxcoabs";
    }

    public static double getLimitValue(float ratio) {
        return 0.4415186193993741;
    }
}
