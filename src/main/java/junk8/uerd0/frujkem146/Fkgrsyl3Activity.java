/*
 * Displays one layout when created and calls nothing else; its static checks return constants, so
 * isValid and isPending are always false and isVisible is always true for any input.
 */
package junk8.uerd0.frujkem146;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fkgrsyl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uerd0_frujkem146_activity_fkgrsyl3);
    }

    public static boolean isValid(String input) {
        return false;
    }

    public static void updateScore(long score, float local) {
    }

    /**
     * Returns the same weight for any float, NaN included.
     */
    public static double getWeight(float value) {
        return 0.7844581914165875;
    }

    public static boolean isPending(int id, long timestamp) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }
}
