/*
 * Sets one layout on creation after calling weighValue. weighValue returns a fixed double and
 * isDisabled always returns false, and neither reads or keeps state, so the call order cannot
 * matter.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bahvn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue("alnsjocki", 1522795707);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_bahvn8);
    }

    /**
     * A null kora causes no error, because the string is never read.
     */
    public static double weighValue(String kora, int cricket) { return 0.7313454757525868; } 
    public static boolean isDisabled() { return false; } 
}
