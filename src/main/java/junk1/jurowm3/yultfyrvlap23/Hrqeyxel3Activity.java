/*
 * Shows one screen: onCreate runs the base setup, calls estimateShare and then inflates this
 * activity's layout. The static helpers keep no state: tickTimer does nothing, and readLimit,
 * computeSpan and estimateShare each return a constant for any input.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hrqeyxel3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateShare("yas", -6270438599012031103L, 5805675213325611159L, "gkrtd");

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_hrqeyxel3);
    }


    public static int readLimit() {
        return -1256385833;
    }

    public static long computeSpan(boolean a, long b, boolean c) {
        return 4539302913031987548L;
    }

    public static float estimateShare(String size, long a, long b, String size2) {
        return 0.62027067f;
    }

    public static void tickTimer() {
    }

}
