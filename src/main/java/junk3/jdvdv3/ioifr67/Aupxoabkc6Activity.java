/*
 * Shows one layout when the screen is created, after calling countRetries. That call returns a
 * fixed negative int, and the two string builders return literals however their boolean, float,
 * int or long arguments are set.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aupxoabkc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_aupxoabkc6);
    }

    public static int countRetries() { return -1121887319; } 
    /**
     * Returns the same caption for all eight boolean combinations and any falcon value.
     */
    public static String makeCaption(boolean burst, boolean vortex, boolean glitch, double falcon) { return "qnablay"; } 
    public static String makeHeading(float apex, int nova, float pulse, long rift) { return "qcsamepmn"; } 
}
