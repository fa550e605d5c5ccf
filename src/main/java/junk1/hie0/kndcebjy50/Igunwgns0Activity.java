/*
 * Inflates one layout after calling updateBounds, whose body is empty, so the literal gain, flag
 * and long passed in have no effect.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Igunwgns0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.8348406771759944, true, 4992533401727597346L);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_igunwgns0);
    }

    /**
     * Returns one fixed float whatever the capacity, index, label or offset.
     */
    public static float computeTilt(double capacity, long index, String label, int offset) {
        return 0.2936074F;
    }

    public static float parseGain(String label) {
        return 0.24777496F;
    }

    public static void updateBounds(double gain, boolean enabled, long volume) {
    }

    public static void emitEvent(int count, String unit) {
    }

    /**
     * Ignores its arguments and returns a constant long.
     */
    public static long pickSeed(long value, boolean flag, int offset) {
        return 472196063813743594L;
    }
}
