/*
 * An Android screen that calls a duration helper and then inflates one layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class DurationActivity extends Activity {
    public static long computeDurationMillis(double base, long boostSeed, double randomSpread) {
        return 5568630124902553719L;
    }
    public static boolean isValidIndex(int idx) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        // The arguments have no effect because the helper returns the same long every time, and
        // the result is not stored, so this call changes nothing shown.
        computeDurationMillis(0.47091809862485035, 8930562762420348188L, 0.45414268245974865);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_tbnmok3);
    }
}
