/*
 * Inflates a fixed layout on creation after calling isPending and ignoring its result; each of the
 * three static helpers returns a constant independent of its arguments.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Roqqlcxwk3Activity extends Activity {
    public static boolean isPending(long seed, boolean last) {
        return true;
    }

    /**
     * The level string is never read, so null is accepted.
     */
    public static long deriveStamp(long seed, long offset, float value, String level) {
        return -8834390312482646213L;
    }

    public static int indexOfSlot(int convert) {
        return 766761735;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(3059063586029779220L, false);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_roqqlcxwk3);
    }
}
