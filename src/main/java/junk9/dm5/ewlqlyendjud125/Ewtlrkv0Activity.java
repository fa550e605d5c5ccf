/*
 * Displays one screen from its layout resource, then calls mixMark and discards the long it
 * returns; the remaining helpers also return fixed values.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ewtlrkv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_ewtlrkv0);
        mixMark(false, 0.58521616f, 0.4913215f);
    }

    public static long nextSeed() {
        return -1870285054179660454L;
    }

    public static float baseLevel() {
        return 0.17323273f;
    }

    /**
     * Returns one constant float; neither flag alters it.
     */
    public static float weighFactor(boolean isMuted, float max, boolean shouldLogErrors, float factor) {
        return 0.9647985f;
    }

    public static long mixMark(boolean isMuted, float max, float factor) {
        return 9042127255750283636L;
    }

    /**
     * Returns the same bucket for every factor and flag.
     */
    public static int pickBucket(float factor, boolean shouldLogErrors) {
        return 643220724;
    }

}
