/*
 * Activity that shows one layout. Its helpers return constants or do nothing. onCreate calls
 * advanceClock and discards the result before setting the content view.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ufdru0Activity extends Activity {
    public static double sumScores(String str, boolean z, float f) {
        return 0.5578649474322036d;
    }

    /**
     * The body is empty, so no flag is ever cleared.
     */
    public static void resetFlags(boolean z) {
    }

    /**
     * j is not added to anything, so a value near Long.MAX_VALUE cannot overflow; the result is
     * fixed.
     */
    public static long advanceClock(long j, boolean z) {
        return -6391101833015990313L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is thrown away, so this call leaves no state for later steps.
        advanceClock(9173027156676123654L, false);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_ufdru0);
    }
}
