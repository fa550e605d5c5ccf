/*
 * Measures a gain before setting a fixed layout; both static helpers ignore their arguments and
 * return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class GainActivity extends Activity {

    /**
     * Returns the same key for any seed and index.
     */
    public static long deriveKey(long seed, int index) {
        return 8641436285443171504L;
    }

    public static float measureGain(String key, long value, String key2, boolean enabled) {
        return 0.42314583f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The measured gain is not stored, so this call changes nothing on screen.
        measureGain("oxc", -2215773277930722429L, "ttsmcxgjhj", false);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_iwsawat9);
    }
}
