/*
 * Shows one screen from a layout resource after calling setVerbose, whose body is empty, so no
 * verbosity setting is stored. The other static helpers return fixed strings or numbers for any
 * arguments and share no fields.
 */
package junk8.crcjke4.alvkwes109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rumhkb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVerbose(true);
        setContentView(R.layout.junk8_crcjke4_alvkwes109_activity_rumhkb1);
    }

    @SuppressWarnings("unused")
    public static void setVerbose(boolean enabled) {

    }

    @SuppressWarnings("unused")
    public static String mode(double value) {
        return "kjgajyfb";
    }

    /**
     * None of the four parameters is read, so the same string comes back for every combination.
     */
    @SuppressWarnings("unused")
    public static String summary(boolean enabled, double threshold, long duration, int priority) {
        return "smojljmwmr";
    }

    @SuppressWarnings("unused")
    public static long limit(int threshold, long duration, long minutes, int priority) {
        return -6725293199182114264L;
    }

    /**
     * source is unused, so a null value is accepted and the count never varies.
     */
    @SuppressWarnings("unused")
    public static int count(String source, double factor, float weight) {
        return 596828024;
    }
}
