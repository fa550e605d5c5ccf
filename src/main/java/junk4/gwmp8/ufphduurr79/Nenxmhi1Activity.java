/*
 * Shows one screen from its layout. Both static helpers return fixed values, and onCreate calls
 * indexFor with literal arguments before inflating the layout.
 */
package junk4.gwmp8.ufphduurr79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nenxmhi1Activity extends Activity {
    public static float alphaValue() {
        return 0.25555873f;
    }

    /**
     * Ignores a, b and c, so the result is the same negative index for any input.
     */
    public static int indexFor(double a, int b, float c) {
        return -424512114;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(0.39423390765695987, -235056793, 0.8226999f);
        setContentView(R.layout.junk4_gwmp8_ufphduurr79_activity_nenxmhi1);
    }
}
