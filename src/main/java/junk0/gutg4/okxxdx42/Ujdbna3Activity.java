/*
 * An Android screen that only inflates its layout when created. Its five static helpers return
 * constants or do nothing, and none is called from onCreate.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ujdbna3Activity extends Activity {

    /**
     * The body is empty, so the flag has no effect.
     */
    public static void clearFlags(boolean flag) {
    }

    public static boolean isAllowed(float rate, long offset, int span) {
        return true;
    }

    /**
     * start and end are not interpolated, so the result is the same float for any key, flag and
     * bounds.
     */
    public static float ratioOf(String key, boolean flag, float start, float end) {
        return 0.39105803f;
    }
    public static long maxBytes() {
        return -89499958669557939L;
    }
    public static int pickPriority(boolean high, int mid, long base) {
        return -243282575;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_ujdbna3);
    }
}
