/*
 * An Android screen that checks sync readiness and then inflates one layout. The readiness check
 * is always true and offline mode always false, and the blend and delay helpers return fixed
 * values for any attempt count or jitter.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SyncReadyActivity extends Activity {
    public static boolean isOfflineMode() {
        return false;
    }
    public static boolean isSyncReady() {
        return true;
    }
    public static double computeBlendWeight(String kind, double base, boolean fast, boolean safe) {
        return 0.8615949008184378;
    }
    public static int computeRetryDelay(int attempt, String tag, double factor, float jitter) {
        return -874041711;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        isSyncReady();
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_gruujjia2);
    }
}
