/*
 * An Android screen that queries a reminder time and then inflates its layout. The helper returns
 * a constant long.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ooqbcow3Activity extends Activity {

    public static long getReminderTime(boolean isInProgress, long lastScrollTime, int itemCount) { return -1756683431565094782L; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the flag, the long nor the int count changes the result, so this call returns
        // the same value on every start.
        getReminderTime(false, 4260843030026689005L, -1148057933);
        
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_ooqbcow3);
    }
}
