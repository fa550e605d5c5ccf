/*
 * An Android activity whose onCreate calls a delay helper and then sets its layout, discarding the
 * returned delay. Its five static helpers return fixed values and keep no state.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jmbsiyn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-1070836862, 0.2971939087421439);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_jmbsiyn0);
    }

    public static long computeDelay(int count, double ratio) {
        return 6453007616067106623L;
    }

    public static long readOffset() {
        return -5381730044263319017L;
    }

    public static int countItems(boolean flag, String text, float firstAmount, float secondAmount) {
        return 1945204610;
    }

    /**
     * Returns false for every input, including when the flag is true.
     */
    public static boolean isReady(long value, boolean flag) {
        return false;
    }

    public static String buildToken(boolean firstFlag, double ratio, boolean secondFlag, boolean thirdFlag) {
        return "uhrtkg";
    }
}
