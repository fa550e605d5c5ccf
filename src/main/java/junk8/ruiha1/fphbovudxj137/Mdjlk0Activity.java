/*
 * Defines a screen that calls a static double helper, which returns a fixed value for any float,
 * and then sets its layout.
 */
package junk8.ruiha1.fphbovudxj137;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mdjlk0Activity extends Activity {
    public static double computeDouble(float value) {
        return 0.44796176958557576;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is not kept.
        computeDouble(0.3343606f);
        setContentView(R.layout.junk8_ruiha1_fphbovudxj137_activity_mdjlk0);
    }
}
