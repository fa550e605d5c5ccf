/*
 * Activity that inflates one layout; smoothValue, hashKey and packIds each return a constant
 * without reading their arguments. onCreate calls smoothValue, discards the value, then sets the
 * content view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yvjuetit9Activity extends Activity {
    public static double smoothValue(double scale) {
        return 0.983381378207864;
    }

    public static long hashKey(String seed, int offset, double factor) {
        return -1740639174572253004L;
    }

    public static long packIds(int width, int height) {
        return 2150493439713252309L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.3268201412981917);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_yvjuetit9);
    }
}
