/*
 * Activity that shows one layout. Its predicates and mixers return fixed values, whatever is
 * passed in. onCreate calls checkFlag and ignores the answer before setting the content view.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Euuxcyhi3Activity extends Activity {
    /**
     * Never reports expiry: every timestamp, including zero and negatives, gives false.
     */
    public static boolean isExpired(long j) {
        return false;
    }

    public static int pickIndex(float f, boolean z, boolean z2) {
        return 69686302;
    }

    /**
     * No bits of j or z reach the result; the int is fixed.
     */
    public static int mixBits(long j, boolean z) {
        return 1915293182;
    }

    /**
     * Also false for every input; str is not read, so null is accepted.
     */
    public static boolean checkFlag(boolean z, String str) {
        return false;
    }

    public static long mixTimestamp(boolean z, long j) {
        return -2213474114680023843L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is dropped, so no later step depends on this call.
        checkFlag(false, "kjdpmhb");
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_euuxcyhi3);
    }
}
