/*
 * Displays one screen: onCreate calls updateFlag and then inflates the layout, and both static
 * helpers have empty bodies.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vjwejs3Activity extends Activity {
    /**
     * Keeps no state, because its arguments are not stored.
     */
    public static void pushSample(int count, String sample, double total, float ratio) {
    }

    public static void updateFlag(float weight, boolean on) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        updateFlag(0.041954458F, false);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_vjwejs3);
    }
}
