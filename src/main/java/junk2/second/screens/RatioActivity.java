/*
 * Reads a ratio before setting a fixed layout; all three helpers ignore their arguments and return
 * constants.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RatioActivity extends Activity {

    public static float readRatio(String key, long seed) {
        return 0.5127346f;
    }

    /**
     * Gives the same tag for any three numbers, so tags never distinguish inputs.
     */
    public static String tagFor(int first, int second, int third) {
        return "vjpk";
    }

    public static String codeFor(int index, long seed, float factor) {
        return "urv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio("tuxygjrl", 2781937060671983717L);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_antjrexwh2);
    }
}
