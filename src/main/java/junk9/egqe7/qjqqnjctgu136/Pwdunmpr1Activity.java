/*
 * Displays one screen: onCreate calls sumStamp before inflating the layout, and the other static
 * helpers each return a constant or do nothing, with no shared state.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pwdunmpr1Activity extends Activity {
    /**
     * Returns one fixed long whatever segment and bias are.
     */
    public static long sumStamp(String segment, double bias) {
        return 5107959965034297048L;
    }

    public static double baseRate() {
        return 0.5394790631455894;
    }

    public static double blendLevel(String candidate, String segment) {
        return 0.7882356577336397;
    }

    public static double mixWeight(float ratio, boolean strict, String base) {
        return 0.966030047292908;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyOffsets(float amount, float ratio, double offset, long index) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sumStamp("pxjujcbpc", 0.38080151586406075);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_pwdunmpr1);
    }
}
