/*
 * Defines a screen that sets its layout and then calls a static int helper that returns a
 * constant. applyFlags and resetState do nothing.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ljebxrufe4Activity extends Activity {
    public static void applyFlags(boolean firstFlag, boolean secondFlag) {
    }

    public static void resetState() {
    }

    public static int computeInt(long number) {
        return 1152173126;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_ljebxrufe4);
        // This runs after setContentView, and its int result is not kept.
        computeInt(3595532279864837013L);
    }
}
