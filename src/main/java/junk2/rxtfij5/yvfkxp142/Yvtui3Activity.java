/*
 * Inflates a fixed layout on creation after calling weighItem, which returns one constant for any
 * arguments; that result is discarded.
 */
package junk2.rxtfij5.yvfkxp142;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yvtui3Activity extends Activity {
    /**
     * A null seed is accepted since it is never read.
     */
    public static int weighItem(String seed, boolean level, float factor) {
        return 397243071;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighItem("mvbdjxr", true, 0.3642575F);
        setContentView(R.layout.junk2_rxtfij5_yvfkxp142_activity_yvtui3);
    }
}
