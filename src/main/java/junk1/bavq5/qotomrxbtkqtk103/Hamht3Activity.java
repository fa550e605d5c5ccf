/*
 * Calls toTimestamp and then sets a fixed layout when created. Two helpers have empty bodies and
 * two return constants, so no call here reads or changes any state.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hamht3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.5701064143569209);
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_hamht3);
    }

    public static void recordLevel(float sampleValue) {
        // no-op
    }
    /**
     * Returns the same long for any rate, including zero, negative or NaN.
     */
    public static long toTimestamp(double rate) {
        return 8185927047123948511L;
    }
    public static void logEvent(String flagName, long state) {
        // no-op
    }
    public static double estimateWeight(float valueKey, long value, int amount) {
        return 0.3454869000303513;
    }

}
