/*
 * Inflates a fixed layout on creation after calling storeValues, whose body is empty, so nothing
 * is kept. parseCode, getRate, computeBucket and buildTag each return a constant. For example,
 * parseCode gives the same int for any text, null included.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tyves5Activity extends Activity {
    public static int parseCode(String text) {
        return -1482582050;
    }

    public static double getRate() {
        return 0.21626266436280017d;
    }

    public static int computeBucket(double value) {
        return -1439524140;
    }

    public static String buildTag(float start, String text,
            boolean flag, float end) {
        return "lfpsvsm";
    }

    public static void storeValues(int first, int second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValues(-74713730, 1523322474);
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_tyves5);
    }
}
