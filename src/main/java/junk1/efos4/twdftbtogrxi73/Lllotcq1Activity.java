/*
 * An Android screen that reads a completion rate before inflating its layout. The rate is a fixed
 * float.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lllotcq1Activity extends Activity {

    public static float getCompletionRate(boolean isFinished) { return 0.65049005f; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false or true makes no difference, because getCompletionRate does not read its
        // flag.
        getCompletionRate(false);
        
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_lllotcq1);
    }
}
