/*
 * Displays a single layout, first calling accumulate with fixed arguments and dropping its result.
 * Each of the five static helpers returns a constant that does not depend on its arguments.
 * checkLimit is false for every label and value.
 */
package junk6.wyx1.qjxdqt151;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Csgmdfkq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulate(0.5699781f, -2072107311);
        setContentView(R.layout.junk6_wyx1_qjxdqt151_activity_csgmdfkq2);
    }

    public static float scoreText(String text) { return 0.69196886f; }
    public static boolean checkLimit(String label, long value) { return false; }
    public static int mapCode(String key, boolean flag, String alt) { return 1766653123; }
    public static long sumWeights(boolean gate, double weight) { return -4300056805923364716L; }
    public static long accumulate(float base, int step) { return -3830049232335628606L; }
}
