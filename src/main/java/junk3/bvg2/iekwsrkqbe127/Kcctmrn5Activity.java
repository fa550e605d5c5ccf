/*
 * Calls getFrameId, discarding its value, then inflates its layout on creation; the four static
 * getters return constants and share no state, so they may be called in any order.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kcctmrn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFrameId(8756429719627314405L, 0.21555323984789287, 0.41386443f);
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_kcctmrn5);
    }

    public static double getTiltAngle() {
        return 0.7520373578493535;
    }

    public static long getFrameId(long squared, double total, float number) {
        return 8959379834794493912L;
    }

    /**
     * Returns the same float for any x and y.
     */
    public static float getSpeedFactor(int x, float y) {
        return 0.9143618f;
    }

    public static int getRowCount() {
        return 1192986287;
    }
}
