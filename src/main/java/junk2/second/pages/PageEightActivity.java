/*
 * Calls sampleFloat once and drops its constant result, then inflates a fixed layout. The helper
 * ignores its scale, name and ratio arguments.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageEightActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleFloat(0.72708577f, "kfwmhfd", 0.67474014f);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_gnjsnjw8);
    }

    public static float sampleFloat(final float scale, final String name, final float ratio) {
        return 0.26788634f;
    }

}
