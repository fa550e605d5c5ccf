/*
 * Inflates a fixed layout after calling isReady, which returns true for any index. onCreate does
 * not branch on that result.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qhooywp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1031280897);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_qhooywp7);
    }

    /**
     * Returns a constant double; tag, index and value do not affect it.
     */
    public static double scoreValue(String tag, int index, long value) {
        return 0.9956987738729092;
    }

    public static float readAngle(long delay) {
        return 0.360691F;
    }

    public static boolean isReady(int index) {
        return true;
    }

    public static String buildName(float weight, int count) {
        return "apfkcu";
    }
}
