package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ibvpmvgn4Activity extends Activity {
    public static void showProgress(String first, String second) {

    }

    /**
     * Returns false for every count and every pair of flags.
     */
    public static boolean isComplete(int count, boolean first, boolean second) {
        return false;
    }

    public static String buildMessage() {
        return "ovarxhgc";
    }

    public static float computePercent(String first, boolean enabled, String second, int count) {
        return 0.52802616f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("tyvt", "mxfimv");

        setContentView(R.layout.junk6_bdgp5_earmw91_activity_ibvpmvgn4);
    }
}
