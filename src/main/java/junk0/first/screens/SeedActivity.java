/*
 * Activity that inflates its layout and then calls computeSeed with fixed values, discarding the
 * int; its static helpers hold no state and return constants.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeedActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_acxnyl6);
        computeSeed(-8959261394301495490L,"heeaasw",0.27924903261928047D,0.24762785301209633D);
    }

    public static int computeChecksum(long firstValue, long secondValue, double ratio) {
        int sub = 971434663;

        return sub;
    }

    /**
     * Reports false for every caller, since nothing is read before returning.
     */
    public static boolean isEnabled() {
        boolean sub = false;

        return sub;
    }

    public static int computeSeed(long value, String text, double firstRatio, double secondRatio) {
        int sub = -237031807;

        return sub;
    }
}
