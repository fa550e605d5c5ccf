/*
 * Calls computeFraction once, ignores its result, then sets the layout. The helpers return fixed
 * values, and applyLayout and recordEvent do nothing, so none of them changes activity state.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uqbdvo9Activity extends Activity {
    public static double computeFraction(int p_intValue) {
        return 0.9717925772710111;
    }

    /**
     * Reports true for any format string, null included.
     */
    public static boolean isSupportedFormat(String format) {
        return true;
    }

    public static void applyLayout(int rows, boolean force, double doubleValue, int intValue) {
    }

    public static float getOpacity() {
        return 0.093604624f;
    }

    public static void recordEvent(String name, String text, float floatValue, double doubleValue) {
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        computeFraction(-2008812759);



        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_uqbdvo9);}}
