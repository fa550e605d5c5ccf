/*
 * Displays one screen from its layout resource after calling fadeLevel, whose fixed float result
 * is discarded.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xempc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(-8336560901470459685L, false);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_xempc4);
    }

    /**
     * Returns the same float for every timestamp and flag.
     */
    public static float fadeLevel(long now, boolean debug) {
        return 0.79627323f;
    }

}
