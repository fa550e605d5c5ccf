/*
 * Activity that shows one layout. Its helpers return fixed values or have empty bodies. onCreate
 * sets the content view and then calls labelFor, discarding the label.
 */
package junk8.nlma7.kswtqnean75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kgols2Activity extends Activity {
    /**
     * The body is empty, so screen brightness is never touched.
     */
    public static void adjustBrightness(boolean z, float f, float f2) {
    }

    /**
     * None of the four arguments affects the salt; every call returns the same long.
     */
    public static long deriveSalt(double d, double d2, double d3, boolean z) {
        return -1415525465431383779L;
    }

    /**
     * str, i, d and i2 are all ignored, so a null str gives the same key.
     */
    public static String buildKey(String str, int i, double d, int i2) {
        return "henf";
    }

    public static String labelFor(String str, int i, long j, long j2) {
        return "dqo";
    }

    public static float weighScore(double d, double d2) {
        return 0.030056834f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nlma7_kswtqnean75_activity_kgols2);
        // Runs after the layout is inflated; the label is not applied to any view.
        labelFor("mcipuud", -2075831517, -2796581686431748627L, 7356236845892861112L);
    }
}
