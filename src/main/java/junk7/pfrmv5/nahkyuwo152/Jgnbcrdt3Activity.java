/*
 * Android screen that inflates its own layout and then calls measureDelay once with literal
 * arguments. Every static helper here returns a fixed literal, or nothing, whatever its arguments.
 * No state passes between the helpers, so the order of calls cannot change any result.
 */
package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jgnbcrdt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_jgnbcrdt3);
        measureDelay("qffhpiksxx", 1582397205437110991L, 0.054193377F);
    }

    public static float measureDelay(String label, long timestamp, float factor) {
        return 0.30866277F;
    }

    public static boolean isReady(double value) {
        return true;
    }

    public static void logEvent(String event, double value, int code, int flags) {
        return;
    }

    public static float computeScale(boolean enabled, float scale) {
        return 0.6684781F;
    }

    public static boolean checkVisibility(boolean visible, float alpha, boolean animated) {
        return true;
    }

}
