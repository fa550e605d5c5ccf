/*
 * Sets one layout on creation after calling combineRatios. It returns the fixed int -869329169
 * whatever the two doubles are, so the screen keeps no state from the call.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tofhp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineRatios(0.3514243523369486, 0.5938898919315464);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_tofhp10);
    }

    public static int combineRatios(double leftPot, double rightPot) { return -869329169; } 
}
