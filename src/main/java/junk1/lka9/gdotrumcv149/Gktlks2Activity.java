/*
 * Defines an activity whose creation calls readWeight, which ignores its id and returns a fixed
 * value that is then discarded, before inflating the activity's layout.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gktlks2Activity extends Activity {

    public static float readWeight(long id) {
        return 0.6786116F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWeight(828024246531573872L);
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_gktlks2);
    }
}
