/*
 * Inflates one layout on creation after calling verifyToken, which returns true for any level,
 * flag or string and whose result is discarded.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Edmghbo1Activity extends Activity {
    public static boolean verifyToken(float level, boolean first, String active) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(0.035195827F, false, "bhgv");
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_edmghbo1);
    }
}
