/*
 * Activity that sets its layout first and then calls computeCount, discarding the result; the
 * remaining static helpers return constants or have empty bodies.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CountActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_sahnlo4);
        computeCount(true,1120893684);
    }

    public static void clearCache() {

    }

    public static double computeFactor(boolean flag) {

        return 0.6567594929431855D;
    }

    /**
     * Both arguments are ignored: any flag and count, such as the true and 1120893684 passed from
     * onCreate, yield 69136169.
     */
    public static int computeCount(boolean flag, int count) {
        int sub = 69136169;

        return sub;
    }

    public static boolean isAvailable() {
        boolean sub = true;

        return sub;
    }

    public static float computeScale(int count, long value) {
        float sub = 0.7077546F;

        return sub;
    }
}
