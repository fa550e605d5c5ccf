/*
 * Activity that calls defaultRate, discards the float it returns and then inflates its layout. The
 * five static helpers share no state and read none of their parameters. Each returns one constant
 * literal, so they can be called in any order with any input.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lqcsahj12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_lqcsahj12);
    }

    public static float weightFor(long time, float ratio) {
        float weight = 0.30089074F;
        return weight;
    }

    public static int sizeHint(float ratio, int count) {
        int total = 1191045290;
        return total;
    }

    public static int codeOf(double amount) {
        int code = -287892016;
        return code;
    }

    public static long baseTime() {
        long stamp = -3876075720529377801L;
        return stamp;
    }

    public static float defaultRate() {
        float ratio = 0.17869282F;
        return ratio;
    }
}
