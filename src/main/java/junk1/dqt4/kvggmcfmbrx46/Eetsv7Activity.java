/*
 * An Android screen that reads a fixed duration from a static helper before inflating its layout.
 * The caption, duration and speed getters return constants. The two slide methods have empty
 * bodies, so no call changes any state.
 */
package junk1.dqt4.kvggmcfmbrx46;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eetsv7Activity extends Activity {

    public static String getCaption(boolean isValid, double threshold, boolean withIndices) { return "ujrvxkii"; }

    public static double getDuration() { return 0.7887412237991127; }

    public static void playSlide(float seconds, int durationMs, String caption) { }

    public static float getSpeed(double duration, int size, int milliseconds, int repeatCount) { return 0.7903126f; }

    public static void pauseSlides(boolean red, long b, boolean duration, float displacement) { }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before setContentView, so it must not depend on views. It always yields the
        // same double.
        getDuration();
        
        setContentView(R.layout.junk1_dqt4_kvggmcfmbrx46_activity_eetsv7);
    }
}
