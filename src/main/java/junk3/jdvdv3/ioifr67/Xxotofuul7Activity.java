/*
 * Inflates one layout on creation after calling fetchExpiry. fetchExpiry and pickLimit return
 * fixed values that their boolean and float inputs never change, and they hold no state between
 * calls.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xxotofuul7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchExpiry(0.85947096F, false);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_xxotofuul7);
    }

    public static int pickLimit(boolean aoki) { return 1025798928; } 
    public static long fetchExpiry(float torii, boolean tatami) { return 6817446043087466398L; } 
}
