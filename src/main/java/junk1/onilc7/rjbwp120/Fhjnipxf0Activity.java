/*
 * Defines an activity that, on creation, calls routeLabel, ignores the label it returns, then
 * inflates its layout. The other helpers are not called here; drawMarker is empty and the rest
 * return fixed values whatever their flags or bounds.
 */
package junk1.onilc7.rjbwp120;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fhjnipxf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // routeLabel returns the same string whether negate is true or false.
        routeLabel("dravb", 0.34525102F, true);
        setContentView(R.layout.junk1_onilc7_rjbwp120_activity_fhjnipxf0);
    }

    public static float zoomLevel(boolean retry, double offset, boolean old, float cap) {
        return 0.24220765F;
    }

    public static String routeLabel(String value, float min, boolean negate) {
        return "yavnwobmq";
    }

    public static int countItems(float scale, boolean force, float gain) {
        return 2060160061;
    }

    public static void drawMarker(String source, boolean debug, float offset, float limit) {
    }

    public static long lastUpdate() {
        return -3370904581589492687L;
    }
}
