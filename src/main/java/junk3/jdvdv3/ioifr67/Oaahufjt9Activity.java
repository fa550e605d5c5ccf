/*
 * Shows one layout when the screen is created, after calling prepareSession. prepareSession has an
 * empty body and isAllowed returns true for any input, so no session or permission state exists.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oaahufjt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSession();
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_oaahufjt9);
    }

    public static boolean isAllowed(double dagger, long dungeon) { return true; } 
    public static void prepareSession() {  } 
}
