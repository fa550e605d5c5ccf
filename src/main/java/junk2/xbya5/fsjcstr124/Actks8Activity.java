/*
 * Shows a fixed layout on creation after calling sampleRate and ignoring its result; each of the
 * four static helpers returns a constant whatever it is passed.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Actks8Activity extends Activity {
    public static int quantize(double seed) {
        return -489495691;
    }

    public static long mixOffset(int size, long threshold, float value, float seed) {
        return -4347230065604410735L;
    }

    public static int baseLevel() {
        return -1699999120;
    }

    public static double sampleRate() {
        return 0.16498139382400068;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No side effects, so this call does not change the screen.
        sampleRate();
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_actks8);
    }
}
