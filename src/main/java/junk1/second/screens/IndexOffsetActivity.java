/*
 * An Android screen that inflates one layout and then computes an index offset it does not keep.
 * The offset and the range label are constants, so a min greater than max gives the same label,
 * and dispatchUpdate has an empty body.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class IndexOffsetActivity extends Activity {
    public static void dispatchUpdate(long id, double score, int delta) {
    }
    public static String buildRangeLabel(int min, int max) {
        return "asoev";
    }
    public static int computeIndexOffset(double compressionRatio, boolean shrink, double hint) {
        return -154112669;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_oxmuho0);
        computeIndexOffset(0.5227426344712504, true, 0.6530119584046672);
    }
}
