/*
 * Defines an activity that inflates its layout and afterwards calls readGauge, whose fixed float
 * result is discarded.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rkykhhx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_rkykhhx3);
        readGauge();
    }

    public static float readGauge() {
        return 0.14223468F;
    }
}
