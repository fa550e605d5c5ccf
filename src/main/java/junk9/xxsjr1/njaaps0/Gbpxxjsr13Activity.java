/*
 * An Android activity that calls a stamp helper in onCreate before inflating its layout; all three
 * static helpers return fixed values and share no state.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gbpxxjsr13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(false, 0.24742407F);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_gbpxxjsr13);
    }

    public static long computeStamp(boolean flag, float amount) {
        return 766855081426170056L;
    }

    public static int computeCode(double ratio) {
        return 980410746;
    }

    /**
     * Takes no input and returns the same float each time.
     */
    public static float readGain() {
        return 0.9287981F;
    }
}
