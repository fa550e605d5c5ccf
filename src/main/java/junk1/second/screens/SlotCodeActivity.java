/*
 * An Android screen that looks up a slot code and then inflates one layout. Each of its five
 * static helpers returns a fixed value and reads no argument, so a null prefix or label, or a zero
 * multiplier, changes nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SlotCodeActivity extends Activity {
    public static int lookupSlotCode(float randomBias, String prefix) {
        return -1366065042;
    }
    public static long combineTicks(double a, double b) {
        return 163173727969134682L;
    }
    public static long computeHashSeed(String label, float salt, long multiplier) {
        return -2279583295863585237L;
    }
    public static double estimateCoefficient(boolean ascending, boolean strongBias, float salt, int length) {
        return 0.1579297534757671;
    }
    public static double computeChanceValue(boolean triStateGate) {
        return 0.7793231182310199;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        lookupSlotCode(0.39536053F, "wyxtvcm");
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_fqecvyax4);
    }
}
