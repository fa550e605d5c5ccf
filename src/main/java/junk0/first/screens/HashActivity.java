/*
 * Activity that inflates its layout and afterwards calls computeHash with fixed arguments,
 * dropping the result; every static method returns a literal without reading its parameters or any
 * shared state.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class HashActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_jughcw2);
        computeHash(0.104762554F,"qvdwysbi",406173228,6695461457885836760L);
    }

    /**
     * Neither the text nor the numbers affect the result, so a null text is accepted and 146783896
     * comes back.
     */
    public static int computeHash(float factor, String text, int count, long value) {
        int sub = 146783896;

        return sub;
    }

    public static boolean isReady() {
        boolean sub = true;
        return sub;
    }

    public static long scaleTimestamp(double ratio, boolean flag) {
        long sub = 5417336535392065274L;

        return sub;
    }

    public static double computeWeight(boolean flag, float factor, double ratio) {
        double sub = 0.4689467638130582D;

        return sub;
    }
}
