/*
 * Inflates one layout on creation, then calls measureMargin. That helper returns a fixed float and
 * reads no argument, so running it after the layout is set changes nothing on screen.
 */
package junk3.imuyul6.ndbocsf84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pvstkd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_imuyul6_ndbocsf84_activity_pvstkd2);
        measureMargin(false, "kyxkxp", -4939323369838421584L);
    }

    public static float measureMargin(boolean acumen, String shift, long aspect) { return 0.70065403F; } 
}
