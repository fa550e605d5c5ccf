/*
 * Displays one screen from a layout resource after calling area and ignoring the long it yields.
 * width, height, caption, color and area each return a constant regardless of input, and none
 * touches a field, so they may be called in any order.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qbmnqihow10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        area(0.3246845F, 0.11763859F, 0.3027620646402528, 0.6777854224607144);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_qbmnqihow10);
    }

    @SuppressWarnings("unused")
    public static float width(double duration) {
        return 0.2054829F;
    }

    /**
     * caption and symbol are not read, so the result is the same for a null caption or either flag
     * value.
     */
    @SuppressWarnings("unused")
    public static float height(String caption, boolean symbol) {
        return 0.7562446F;
    }

    @SuppressWarnings("unused")
    public static String caption(double factor, double weight, double weight2) {
        return "akfnfnioie";
    }

    /**
     * Returns a float constant without consulting caption or id.
     */
    @SuppressWarnings("unused")
    public static float color(String caption, String id) {
        return 0.4901383F;
    }

    @SuppressWarnings("unused")
    public static long area(float height, float voting, double value2, double intensity) {
        return 8141084570810812417L;
    }
}
