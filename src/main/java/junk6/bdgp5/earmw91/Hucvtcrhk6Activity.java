package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hucvtcrhk6Activity extends Activity {
    /**
     * Returns the same double for any start, end or count, even when start exceeds end.
     */
    public static double adjustExposure(double start, int count, double end) {
        return 0.14503195763427323;
    }

    public static float measureQuality(double ratio) {
        return 0.2647918f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the ratio is never read.
        measureQuality(0.6599431995524193);
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_hucvtcrhk6);
    }
}
