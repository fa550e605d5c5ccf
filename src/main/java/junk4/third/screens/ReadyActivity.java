/*
 * Android screen that calls isReady during onCreate and then sets a fixed layout. The two checks
 * keep no state.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ReadyActivity extends Activity {

    public static boolean isAllowed(long time, boolean first, int count, boolean second) {
        return true;
    }

    /**
     * Returns false for every progress value, including NaN; isAllowed, by contrast, is always
     * true.
     */
    public static boolean isReady(float progress) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadyActivity.isReady(0.84418195F);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_fkfrh10);
    }
}
