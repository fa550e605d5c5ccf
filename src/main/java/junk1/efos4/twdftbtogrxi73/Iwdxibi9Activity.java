/*
 * An Android screen that inflates its layout and then calls getProgressStep with literal
 * arguments.
 */
package junk1.efos4.twdftbtogrxi73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iwdxibi9Activity extends Activity {

    public static int getProgressStep(float outerRadius, long ts, String summary, String extras) { return -1073567523; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_efos4_twdftbtogrxi73_activity_iwdxibi9);
        
        // The result is a fixed int, and none of the float, long or two string arguments influence
        // it. It runs after the views exist.
        getProgressStep(0.4904316f, -8732875437041663889L, "jryntlpdrw", "yqbdeaxr");
    }
}
