/*
 * On creation calls codeOf and discards its int before showing a fixed layout. Every static helper
 * returns a constant literal. baseGain takes no input and the others ignore theirs, so null labels
 * or tags change no result.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yhxkrtu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // codeOf reads none of these three values.
        codeOf("qkwffjvng", 1255499959904091711L, false);
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_yhxkrtu0);
    }

    public static int codeOf(String label, long amount, boolean flag) {
        return -983726693;
    }

    public static float baseGain() {
        return 0.88982177f;
    }

    public static float biasOf(double level, long amount, double value) {
        return 0.07013667f;
    }

    public static double lagOf(String label, long amount, boolean flag, float ratio) {
        return 0.30363674736079105;
    }

    public static double driftOf(long amount, String label, String tag, float ratio) {
        return 0.4576679588326473;
    }
}
