/*
 * Reads a constant level, then sets a fixed layout when created.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LevelActivity extends Activity {

    public static int getLevel() {
        return 1122476431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is fetched but not stored or used.
        getLevel();
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_sybxn6);
    }
}
