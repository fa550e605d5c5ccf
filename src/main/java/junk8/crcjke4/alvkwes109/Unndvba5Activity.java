/*
 * Inflates one layout and then calls refresh, whose body is empty, so its order relative to
 * setContentView has no visible effect. The remaining static helpers return constants unaffected
 * by their arguments.
 */
package junk8.crcjke4.alvkwes109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Unndvba5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crcjke4_alvkwes109_activity_unndvba5);
        refresh();
    }

    @SuppressWarnings("unused")
    public static void refresh() {

    }

    @SuppressWarnings("unused")
    public static String version() {
        return "ujd";
    }

    /**
     * Returns true for any threshold and any source, null included, since neither is checked.
     */
    @SuppressWarnings("unused")
    public static boolean isValid(int threshold, String source) {
        return true;
    }

    @SuppressWarnings("unused")
    public static float rate(boolean valid, String source) {
        return 0.025216341F;
    }

    @SuppressWarnings("unused")
    public static long delay(int intensity, float intensity2, double weight) {
        return -8024820334305337342L;
    }
}
