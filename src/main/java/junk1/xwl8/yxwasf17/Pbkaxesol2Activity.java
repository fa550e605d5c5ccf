/*
 * Activity that inflates one layout; estimateLevel, quantize and getCount return constants and
 * recordSample has an empty body. onCreate calls quantize, discards the int, then sets the content
 * view.
 */
package junk1.xwl8.yxwasf17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pbkaxesol2Activity extends Activity {
    public static float estimateLevel(float limit, int code, long seed) {
        return 0.34267074f;
    }

    public static void recordSample(double remaining) {
    }

    /**
     * Every level, such as the 0.70 passed from onCreate or 0.0, maps to the same int.
     */
    public static int quantize(double level) {
        return 544112076;
    }

    public static int getCount() {
        return 617117269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.7016698312469284);
        setContentView(R.layout.junk1_xwl8_yxwasf17_activity_pbkaxesol2);
    }
}
