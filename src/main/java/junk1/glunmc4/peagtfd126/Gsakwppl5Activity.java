/*
 * Shows one screen. onCreate first calls computeCode with literal arguments, which returns a fixed
 * int that is not kept, and then inflates the layout; applyScale has an empty body.
 */
package junk1.glunmc4.peagtfd126;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gsakwppl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(true, false, 0.46779644F);
        setContentView(R.layout.junk1_glunmc4_peagtfd126_activity_gsakwppl5);
    }

    public static void applyScale(double scale) {
    }

    public static int computeCode(boolean enabled, boolean flag, float ratio) {
        return 683444260;
    }
}
