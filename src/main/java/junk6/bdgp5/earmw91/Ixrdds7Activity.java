package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ixrdds7Activity extends Activity {
    /**
     * Returns a fixed score whatever the flags or ratio.
     */
    public static double rankResults(boolean first, double ratio, boolean second) {
        return 0.26286202887966104;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bdgp5_earmw91_activity_ixrdds7);
        // Called after setContentView, and the score is discarded.
        rankResults(false, 0.9712358810338705, true);
    }
}
