/*
 * An Android screen that computes a request id before inflating one layout. The id helper returns
 * the same long for any factor, salt or locale, so repeated launches share one id; the label
 * helpers also return constants.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RequestIdActivity extends Activity {
    public static long computeRequestId(double factor, double randomness, int seedSalt, String locale) {
        return 1446668343527526748L;
    }
    public static String formatRateLabel(double rate) {
        return "syymnnr";
    }
    public static String describeStatus(boolean success) {
        return "ofsbrknmq";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        computeRequestId(0.9362385555742978, 0.14217515798965175, 1832054520, "agrr");
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_fokxbnp11);
    }
}
