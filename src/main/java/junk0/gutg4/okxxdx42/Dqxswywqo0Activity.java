/*
 * An Android screen that calls chanceOf before inflating its layout. Both helpers ignore their
 * arguments.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dqxswywqo0Activity extends Activity {

    /**
     * The body is empty and this class holds no counters, so a call has no effect.
     */
    public static void resetCounters(int seed, float depth, boolean flipMode, int offset) {
    }
    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double chanceOf(boolean enabled) {
        return 0.8203107854689858;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chanceOf(false);
        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_dqxswywqo0);
    }
}
