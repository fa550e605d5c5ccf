/*
 * Shows a single layout screen. super.onCreate runs first, as Android requires; then a static
 * check that always yields true is called, its result is discarded, and the layout is inflated.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eoadc0Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_eoadc0);
    }

    public static boolean isReady() {
        return true;
    }
}
