package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tqobu1Activity extends Activity {
    public static float readHorizon() {
        return 0.4657066f;
    }

    public static double projectDate(int count, float start, boolean enabled, float end) {
        return 0.11227412861712727;
    }

    public static double computeInterval(double ratio, boolean enabled) {
        return 0.9560426320361244;
    }

    /**
     * Any ratio, NaN included, maps to the same index.
     */
    public static int dayIndex(double ratio) {
        return 1389987575;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dayIndex(0.08462095062298913);

        setContentView(R.layout.junk6_bdgp5_earmw91_activity_tqobu1);
    }
}
