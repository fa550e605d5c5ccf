/*
 * Inflates a fixed layout and only afterwards calls resetCounter, whose body is empty. No counter
 * field exists, and the other helpers return constants.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_xqgoq7);
        resetCounter();
    }

    public static float sampleFloat(final boolean flag) {
        return 0.25253534f;
    }

    public static long sampleLong() {
        return -2391396533704140037L;
    }

    public static void resetCounter() {
    }

}
