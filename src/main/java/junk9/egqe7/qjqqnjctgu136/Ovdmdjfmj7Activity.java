/*
 * Displays one screen whose onCreate inflates the layout first and calls checkRange afterwards.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ovdmdjfmj7Activity extends Activity {
    /**
     * Always returns true, and none of the four arguments affects the result.
     */
    public static boolean checkRange(String segment, double aggregate, int count, double ref) {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_ovdmdjfmj7);
        checkRange("wcprfy", 0.9388495930316205, -595515216, 0.057854259766266125);
    }
}
