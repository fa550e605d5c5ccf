/*
 * Shows one layout on creation after calling applyOffset. applyOffset and notifyUser have empty
 * bodies and computeFraction returns a fixed double, so no offset or notice takes effect.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xkqqf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.1630795F, true, 0.8934820255785153);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_xkqqf0);
    }

    public static void notifyUser(float jackfruit, String mangosteen) { } 
    public static void applyOffset(float dragonfruit, boolean lychee, double rambutan) { } 
    /**
     * Returns 0.8301273965251221 whether durian is true or false.
     */
    public static double computeFraction(float bananaLeaf, boolean durian) { return 0.8301273965251221; } 
}
