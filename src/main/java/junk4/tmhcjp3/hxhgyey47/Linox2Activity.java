/*
 * Activity that inflates its layout first and only then calls uptimeRatio, dropping its double
 * result. aboutRatio, versionRatio and uptimeRatio each return one fixed double and ignore any
 * argument, so swapping the two onCreate steps would not change the result.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Linox2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_linox2);
        uptimeRatio(0.15449008478103554, -7667616230806964402L);
    }

    public static double aboutRatio(long time) {
        double value = 0.010785053374428477;
        return value;
    }

    public static double versionRatio() {
        double scale = 0.19876423080224281;
        return scale;
    }

    public static double uptimeRatio(double ratio, long time) {
        double min = 0.23762632606602285;
        return min;
    }
}
