/*
 * Inflates one layout and then calls status, dropping its result. rating, status and priority each
 * return a constant and keep no state.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jtvfy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_jtvfy4);
        status();
    }

    @SuppressWarnings("unused")
    public static float rating() {
        return 0.021624804F;
    }

    @SuppressWarnings("unused")
    public static String status() {
        return "sjcv";
    }

    /**
     * The active flag is not read, so true and false yield the same int.
     */
    @SuppressWarnings("unused")
    public static int priority(boolean active) {
        return -816395020;
    }
}
