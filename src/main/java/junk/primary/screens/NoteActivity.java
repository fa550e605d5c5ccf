/*
 * Activity that calls an empty logging helper during creation and then shows a fixed layout; the
 * other helper returns a constant.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class NoteActivity extends Activity {
    /**
     * Has an empty body, so nothing is recorded for any value or note.
     */
    public static void logNote(double value, String note) {

    }

    public static boolean checkLimit(String key, long start, boolean strict, long end) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set but has no effect.
        NoteActivity.logNote(4.8821408057786453E-4d, "uyuqrqbcsc");
        setContentView(R.layout.junk0_bm1_jymwi121_activity_movbshrpw0);
    }
}
