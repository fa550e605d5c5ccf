/*
 * Activity that shows one layout. onCreate only chains to the superclass and sets the content
 * view. None of the static helpers is called here, and each returns a fixed value whatever it is
 * given.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nlqdwcxx1Activity extends Activity {
    /**
     * Does not read any clock; every call yields the same long.
     */
    public static long currentStamp() {
        return 5582805898698456957L;
    }

    public static double baseRate() {
        return 0.14199939330582956d;
    }

    /**
     * Neither str nor i is read, so null or negative input gives the same total.
     */
    public static long tallyUnits(String str, int i) {
        return -6252678072590085713L;
    }

    /**
     * No parsing happens: null, empty or malformed strings all give the same float and never
     * throw.
     */
    public static float parseWeight(String str) {
        return 0.8542694f;
    }

    /**
     * Always false, so a caller looping on this would never retry.
     */
    public static boolean shouldRetry(double d, boolean z, float f) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_nlqdwcxx1);
    }
}
