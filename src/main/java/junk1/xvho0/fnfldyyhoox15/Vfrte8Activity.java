/*
 * Activity showing one layout; setOpacity has an empty body, so the call onCreate makes before
 * setting the content view changes no state.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vfrte8Activity extends Activity {
    public static void setOpacity(float level, int seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(0.4446745f, 1311913366);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_vfrte8);
    }
}
