/*
 * Adjusts a view position and then sets a fixed layout; adjustView is empty, and the label and
 * pair helpers return constants.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class AdjustViewActivity extends Activity {

    public static String buildLabel(int first, int second, double value) {
        return "qrdjsal";
    }

    /**
     * Reports true for any two keys and any two numbers.
     */
    public static boolean checkPair(String key, String key2, long first, long second) {
        return true;
    }

    public static void adjustView(float x, float y, boolean animate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustView(0.70252156f, 0.4530244f, true);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_cropnm3);
    }
}
