/*
 * An Android screen that inflates its layout and then calls playIntro. isIntroSeen always returns
 * true.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sriewcl4Activity extends Activity {

    public static void playIntro(float volume, long left) { }

    public static boolean isIntroSeen() { return true; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_sriewcl4);
        
        // playIntro has an empty body, so the two arguments passed here have no effect. It runs
        // after the views exist.
        playIntro(0.16241193f, 1702580431794056542L);
    }
}
