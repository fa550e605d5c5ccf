/*
 * Calls resetBuffer and then inflates its layout when created; the static helpers hold no fields,
 * so nothing carries between calls.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hlqjlq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBuffer(-3357892376479022978L, "xqdia", 1204999575);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_hlqjlq2);
    }

    /**
     * Has an empty body, so the key, tag and size passed from onCreate leave no effect.
     */
    public static void resetBuffer(long key, String tag, int size) {
    }

    public static float getThresholdRatio() {
        return 0.775903f;
    }

    public static long getTimeStamp(boolean inclusive, long size, String input) {
        return -3986661072688293542L;
    }
}
