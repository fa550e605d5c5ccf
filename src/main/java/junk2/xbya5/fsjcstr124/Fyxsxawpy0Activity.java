/*
 * Shows a fixed layout on creation after calling computeBucket and discarding its result; of the
 * four static helpers, notifyListener has an empty body and the rest return constants.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fyxsxawpy0Activity extends Activity {
    public static void notifyListener(String factor) {

    }

    public static int computeBucket(int low, float high, long threshold) {
        return -657751632;
    }

    /**
     * Returns the same string whatever base holds, null included.
     */
    public static String wrapText(String base) {
        return "nnqx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(-1765331066, 0.99718726F, -8034243467558184215L);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_fyxsxawpy0);
    }

    public static String fetchDefault() {
        return "trkcixker";
    }
}
