/*
 * On creation, calls applyOffset, an empty method, before inflating the layout. scoreValue returns
 * one fixed double whatever count and floats it gets, and neither helper keeps state.
 */
package junk3.alcc6.ebdxcajw1;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rpfmxkwj1Activity extends Activity {

    public static void applyOffset(float offset, boolean flag) {}

    public static double scoreValue(int count, float first, float second) {
        double res = 0.8802498944922116d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(0.23009872f, true);

        setContentView(R.layout.junk3_alcc6_ebdxcajw1_activity_rpfmxkwj1);

    }
}
