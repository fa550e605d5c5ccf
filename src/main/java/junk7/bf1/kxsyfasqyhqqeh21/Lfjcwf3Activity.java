/*
 * Inflates a fixed layout on creation after calling buildKey with literal arguments. buildKey
 * returns one string and computeCount returns one long, both fixed, so a start greater than end or
 * a null text changes neither result.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lfjcwf3Activity extends Activity {
    public static long computeCount(double value, float scale,
            int start, int end) {
        return -8307548683469057488L;
    }

    public static String buildKey(double value, boolean flag,
            String text, long stamp) {
        return "dps";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.5712250882930746d, false, "rqc",
            8287119366998093980L);
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_lfjcwf3);
    }
}
