/*
 * Displays one screen: onCreate calls tuneCurve before inflating the layout, and each of the four
 * static helpers returns a constant with no shared state.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sgqdpeo3Activity extends Activity {
    /**
     * Returns one fixed double; index, offset and total play no part, so no overflow or division
     * can occur.
     */
    public static double tuneCurve(int index, int offset, double total) {
        return 0.27499858564901136;
    }

    public static int countSlots(int token, int iterations, float bias) {
        return -758878462;
    }

    public static int hashOffset(float weight, String label) {
        return 2120020404;
    }

    public static int mapIndex(long limit, boolean strict, int factor) {
        return -246377248;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        tuneCurve(-2144884700, -190237835, 0.2660637185779937);
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_sgqdpeo3);
    }
}
