/*
 * Screen that inflates one layout on creation. toCode and checkPair return fixed results, so
 * checkPair reports true for any pair, including equal or negative values.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PairCheckActivity extends Activity {
    public static int toCode(float value) {
        return -1328573412;
    }

    public static boolean checkPair(long first, long second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_ffasj6);
        // The result is ignored, and the call comes after the layout is in place.
        checkPair(6729488973718453413L, 7331638133775861411L);
    }
}
