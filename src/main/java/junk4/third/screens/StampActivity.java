/*
 * Android screen that sets a fixed layout in onCreate and afterwards calls peekStamp. The four
 * static helpers share no state.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class StampActivity extends Activity {

    /**
     * Puts every time, text and flag into the same bucket value.
     */
    public static int hashBucket(long time, String text, boolean flag) {
        return 682206271;
    }

    public static float readRatio(long time, boolean first, boolean second, boolean third) {
        return 0.5559238F;
    }

    public static float blendWeight(double factor, int count, float weight, boolean flag) {
        return 0.33650172F;
    }

    public static long peekStamp() {
        return 4308240238739414759L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_qetupkx7);
        // Reads no field, so peeking changes nothing; it runs once the layout is set.
        StampActivity.peekStamp();
    }
}
