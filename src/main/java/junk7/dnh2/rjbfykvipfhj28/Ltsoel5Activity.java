/*
 * An Android screen that calls buildStatus, discarding the string it returns, and then inflates
 * its layout; buildStatus returns the same literal for any ready and code.
 */
package junk7.dnh2.rjbfykvipfhj28;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ltsoel5Activity extends Activity {

    public static String buildStatus(boolean ready, int code) {
        return "mdynvvy";
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ltsoel5Activity.buildStatus(false, -1704962656);
        setContentView(R.layout.junk7_dnh2_rjbfykvipfhj28_activity_ltsoel5);

    }
}
