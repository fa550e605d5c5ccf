/*
 * Inflates its layout first and only then calls readDelta, whose constant long is not used, so
 * swapping the two steps would not change the screen.
 */
package junk1.hie0.kndcebjy50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bvqbf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hie0_kndcebjy50_activity_bvqbf2);
        readDelta(0.5747332F);
    }

    public static long loadOffset(float capacity, boolean flag) {
        return 7675632120305456996L;
    }

    /**
     * Empty body, so threshold and flag are accepted but not read.
     */
    public static void clearBuffer(double threshold, boolean flag) {
    }

    public static long readDelta(float volume) {
        return -6207611253909006887L;
    }

    public static String selectTag(long count, int index) {
        return "nxqvmwcrx";
    }
}
