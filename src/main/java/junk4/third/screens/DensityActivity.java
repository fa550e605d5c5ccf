/*
 * Android screen that calls measureDensity during onCreate and then sets a fixed layout.
 * measureDensity returns one constant double for any text, null included.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class DensityActivity extends Activity {

    public static double measureDensity(String text) {
        return 0.12094826974971717D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityActivity.measureDensity("oirnydthpe");
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_gvmqd4);
    }
}
