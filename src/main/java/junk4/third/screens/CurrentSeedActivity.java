/*
 * Android screen that sets a fixed layout in onCreate and then calls currentSeed. offsetStamp,
 * currentSeed and rotateIndex each return a constant.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CurrentSeedActivity extends Activity {

    public static long offsetStamp(int offset) {
        return -8085911681278243768L;
    }

    public static long currentSeed() {
        return 1613569852842966811L;
    }

    public static int rotateIndex(int index) {
        return -155179400;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_bbvddu2);
        // Runs after setContentView; the same long comes back on every call.
        CurrentSeedActivity.currentSeed();
    }
}
