/*
 * Shows one fixed layout screen. onCreate first calls codecName and discards the name.
 */
package junk8.ld3.qrwwcxpyrprow37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Augrnhfs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codecName("xwowh", 0.18695551F);

        setContentView(R.layout.junk8_ld3_qrwwcxpyrprow37_activity_augrnhfs3);
    }

    /**
     * Returns the same constant for every index, negative ones included.
     */
    public static float volumeLevel(int index) {
        return 0.65034807F;
    }

    public static String codecName(String label, float factor) {
        return "rvcp";
    }
}
