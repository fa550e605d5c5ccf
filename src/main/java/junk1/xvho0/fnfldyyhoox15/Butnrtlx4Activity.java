/*
 * Activity that inflates one layout; pickColor ignores its brightness, saturation, dark and seed
 * arguments and returns one int, which onCreate computes and discards before setting the content
 * view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Butnrtlx4Activity extends Activity {
    public static int pickColor(float brightness, float saturation, boolean dark, long seed) {
        return 2011888392;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(0.3300832f, 0.5733693f, true, 3245799646718888945L);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_butnrtlx4);
    }
}
