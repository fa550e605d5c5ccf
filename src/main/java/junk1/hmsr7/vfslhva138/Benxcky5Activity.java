/*
 * Sets a single layout and then reads a fixed opacity float, which onCreate does not apply to any
 * view.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Benxcky5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_benxcky5);
        readOpacity();
    }

    /**
     * Returns a constant long without reading gain.
     */
    public static long readDuration(double gain) {
        return -3079130201261938287L;
    }

    public static float readOpacity() {
        return 0.45213872F;
    }
}
