/*
 * Sets up a single screen: onCreate calls countRetries, ignores the int it returns, and inflates
 * the layout. refreshView is empty and the other helpers return constants, so no call here depends
 * on an earlier one.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tppdwggnt4Activity extends Activity {

    public static double sampleLevel(int index) {
        double res = 0.7461614364731227d;
        return res;
    }
    
    public static void refreshView() {}

    /**
     * Returns a negative constant, -1672712688, on every call.
     */
    public static int countRetries() {
        int res = -1672712688;
        return res;
    }

    public static float mixGain(float gain, String text) {
        float res = 0.84585327f;
        return res;
    }

    public static double convertUnits(double value, long number) {
        double res = 0.8438214297065242d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries();

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_tppdwggnt4);

    }
}
