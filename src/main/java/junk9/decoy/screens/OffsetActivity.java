/*
 * Screen that sets one layout in onCreate and then calls applyOffset. The static helpers return
 * fixed values whatever their arguments, and applyOffset has an empty body.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetActivity extends Activity {
    public static double baseRatio() {
        return 0.8235998613780852;
    }

    public static void applyOffset(double offset, int count) {
    }

    public static String describe(double value, long id) {
        return "kvgrlqws";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_bnoji5);
        // Runs after setContentView, so the view already exists when it is called, although the
        // call changes nothing.
        applyOffset(0.9713442908121823, 1437430310);
    }
}
