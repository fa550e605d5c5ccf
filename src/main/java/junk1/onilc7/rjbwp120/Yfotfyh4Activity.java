/*
 * Defines an activity that calls saveContact before inflating its layout; saveContact ignores its
 * label, base, seed and flag, returns a fixed number and stores nothing.
 */
package junk1.onilc7.rjbwp120;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yfotfyh4Activity extends Activity {

    public static int saveContact(String label, float base, int seed, boolean reverse) {
        return 660428511;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveContact("oqw", 0.36446357F, -891032087, true);
        setContentView(R.layout.junk1_onilc7_rjbwp120_activity_yfotfyh4);
    }
}
