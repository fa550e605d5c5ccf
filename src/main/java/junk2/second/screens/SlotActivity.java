/*
 * Computes a slot before setting a fixed layout; the token, slot, name and key helpers each return
 * a constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SlotActivity extends Activity {

    public static long makeToken(int index, double value) {
        return 2829653791068071264L;
    }

    /**
     * Returns the same slot whether or not wrap is set, for any index including the one passed at
     * creation.
     */
    public static int computeSlot(boolean wrap, int index) {
        return -151393020;
    }

    public static String nameOf(boolean flag) {
        return "iwfcm";
    }

    public static String formatKey(boolean flag, double value, String key) {
        return "kff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(false, 1853519266);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_bmeyhrkcr5);
    }
}
