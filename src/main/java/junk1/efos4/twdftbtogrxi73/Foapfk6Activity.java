/*
 * An Android screen that only inflates its layout in onCreate. Its one static helper returns a
 * fixed avatar size for any width.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Foapfk6Activity extends Activity {

    public static int getAvatarSize(int width) { return 1498426752; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as the Activity lifecycle requires, before the content view
        // is set.
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_foapfk6);
    }
}
