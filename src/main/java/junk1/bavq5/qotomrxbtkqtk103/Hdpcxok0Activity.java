/*
 * Calls blendRatio once, without keeping its float, then inflates a fixed layout. blendRatio
 * returns 0.6927635F whatever flag, floats or double it receives.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hdpcxok0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(true, 0.6224663F, 0.7235724F, 0.20214285112460928);
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_hdpcxok0);
    }

    public static float blendRatio(boolean sizeEntry, float entry, float totalKey, double amount) {
        return 0.6927635F;
    }

}
