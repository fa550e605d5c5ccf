/*
 * An Android activity that calls a no-argument factor helper in onCreate before setting its
 * layout; its three static helpers ignore their inputs and keep no state.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vrocko5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor();
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_vrocko5);
    }

    /**
     * Returns false for every combination of text, amounts and value.
     */
    public static boolean isValid(String text, float firstAmount, float secondAmount, long value) {
        return false;
    }

    public static double computeFactor() {
        return 0.551614533859676;
    }

    public static int countRetries(boolean flag) {
        return 219956963;
    }
}
