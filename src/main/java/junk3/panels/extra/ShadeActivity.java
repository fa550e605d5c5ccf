/*
 * Sets a fixed layout on creation; flashColor does nothing and mixShade and brightness return
 * constants, so alpha, color and name have no effect, and onCreate calls none of them.
 */
package junk3.panels.extra;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ShadeActivity extends Activity {
    public static void flashColor(float alpha) {
        // no-op
    }

    public static float mixShade(float alpha, int color, String name) {
        return 0.9134662f;
    }

    public static float brightness() {
        return 0.8651525f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pema1_kgrtk112_activity_gfihok3);
    }

}
