/*
 * Shows one fixed layout screen after calling hashOf on a literal and dropping the result. The
 * static helpers either return constants or do nothing, and share no state.
 */
package junk8.iudol3.uisegoq41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gdsjq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashOf("icajjeuy");

        setContentView(R.layout.junk8_iudol3_uisegoq41_activity_gdsjq4);
    }

    public static void notifyUser(String message) {
    }

    public static String buildToken(int salt, double coefficient) {
        return "sculfdxquf";
    }

    /**
     * Returns one constant for every input string, including an empty one, so different inputs
     * never get different hashes.
     */
    public static int hashOf(String input) {
        return -1278906936;
    }

    /**
     * Returns false for any allowCell and limit.
     */
    public static boolean canSync(boolean allowCell, int limit) {
        return false;
    }

    public static void scheduleSync(String message, float scale, boolean retry, double threshold) {
    }
}
