/*
 * An Android screen that inflates its layout and then calls showWelcome. The login-timeout getter
 * returns a constant for any input.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bhlcht5Activity extends Activity {

    public static long getLoginTimeout(String latlng, boolean layoutScale, float segmentCount, long state) { return -3603413044676572289L; }

    public static void showWelcome() { }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_bhlcht5);
        
        // Called after setContentView, so the layout exists by then. showWelcome's body is empty.
        showWelcome();
    }
}
