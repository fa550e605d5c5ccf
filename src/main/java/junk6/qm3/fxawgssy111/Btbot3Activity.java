/*
 * Calls getMaxScale and discards its value before inflating this screen's layout; getMinScale and
 * getMaxScale return fixed floats, with the minimum below the maximum.
 */
package junk6.qm3.fxawgssy111;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Btbot3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxScale();
        setContentView(R.layout.junk6_qm3_fxawgssy111_activity_btbot3);
    }

    public static float getMinScale() {
        return 0.22909403F;
    }

    public static float getMaxScale() {
        return 0.28903967F;
    }


}
