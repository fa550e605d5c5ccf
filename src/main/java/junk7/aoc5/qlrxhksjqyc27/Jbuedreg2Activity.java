/*
 * Inflates one fixed layout when created. Before that, onCreate calls scaleFactor, which returns
 * the same float constant whatever base, flags or ratio it receives.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jbuedreg2Activity extends Activity {
    public static float scaleFactor(int base, boolean first, boolean second,
            double ratio) {
        return 0.018954933f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-946822066, false, false, 0.5718923482234118d);
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_jbuedreg2);
    }
}
