/*
 * An Android screen that inflates its layout first and only afterwards calls hasEventAt. The
 * start-time getter and the event check return constants, and scrollTo has an empty body.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mfqsmpbu0Activity extends Activity {

    public static long getStartTime() { return -8802004789428172351L; }

    public static void scrollTo(int start, double end) { }

    public static boolean hasEventAt(long a) { return true; }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_mfqsmpbu0);
        
        // Runs after setContentView, so the layout's views already exist. The check returns true
        // for any argument.
        hasEventAt(-4938568931357194935L);
    }
}
