/*
 * Applies an alpha value and then shows a fixed layout on creation.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class AlphaActivity extends Activity {

    /**
     * Empty body, so the alpha passed at creation is not applied anywhere.
     */
    public static void updateAlpha(float alpha) {
    }

    public static int pickCode(boolean flag, long seed) {
        return -983011939;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateAlpha(0.71751916f);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_lxgeu8);
    }
}
