/*
 * Sets one layout when the screen is created, after calling resetState. The two read methods
 * return fixed negative longs, and the other helpers ignore their inputs and keep no fields.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rmkby4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_rmkby4);
    }

    public static long readDeadline() { return -2004643519411133526L; } 
    public static long readInterval() { return -2938371387400560969L; } 

    public static float pickRatio(int waffle, boolean fence) { return 0.9340494F; } 

    /**
     * The body is empty, so the call in onCreate clears nothing and can run in any order relative
     * to setContentView.
     */
    public static void resetState() { } 

    /**
     * Returns true for every combination, so no range is actually tested.
     */
    public static boolean validateRange(int parfait, float yogurt, double soup, int noodle) { return true; } 
}
