/*
 * Shows one fixed layout screen after calling isSupported and dropping the answer.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Edfkyjix2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSupported(0.8977651215225002);

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_edfkyjix2);
    }

    /**
     * Returns true for every limit.
     */
    public static boolean isSupported(double limit) {
        return true;
    }

    public static float bitrateOf(long seed) {
        return 0.49270242F;
    }
}
