/*
 * An Android screen that calls one of its static helpers on creation and then inflates its own
 * layout. Each static helper returns a fixed constant and ignores its arguments, so callers get
 * the same answer every time.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Apxdakidq5Activity extends Activity {

    public static long getSessionId() { return -3653946945332460099L; }

    public static float getScoreFor(String title) { return 0.8819423f; }

    public static boolean isConfigured(double innerRadius, String message) { return true; }

    public static boolean isReady(boolean reverse, long startTime, boolean value, double intensity) { return true; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no views exist yet. isConfigured returns true for any
        // radius and any message.
        isConfigured(0.3450691795499604, "rvojmj");
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_apxdakidq5);
    }
}
