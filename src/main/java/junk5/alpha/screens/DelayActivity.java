/*
 * Android screen that runs one static helper during creation and then displays its layout. Each
 * static helper returns a fixed constant without reading its arguments, so null or out-of-range
 * input cannot change any result.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class DelayActivity extends Activity {
    public static long computeDelay(String text, float ratio) {
        return -8081819635503621124L;
    }

    public static String buildTag(double x, double y) {
        return "wtd";
    }

    public static double computeRadius(int width, int height, String text, float ratio) {
        return 0.31570402404441655;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup runs first; Android throws if an Activity subclass skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        computeDelay("eblvvk", 0.016646326F);

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_tjeuo2);
    }
}
