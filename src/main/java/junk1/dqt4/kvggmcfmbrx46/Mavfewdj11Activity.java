/*
 * An Android screen that looks up a tag id from a fixed string and then inflates its layout. Each
 * of its static helpers returns one constant and ignores its arguments.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mavfewdj11Activity extends Activity {

    public static long getTagId(String accessToken) { return -4742620670918546579L; }

    public static String getLayoutName(String themeName) { return "omegc"; }

    public static boolean isGridEnabled(int version, boolean stride, float bottom) { return true; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string does not influence the result. getTagId returns the same long for any input,
        // including null.
        getTagId("lju");
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_mavfewdj11);
    }
}
