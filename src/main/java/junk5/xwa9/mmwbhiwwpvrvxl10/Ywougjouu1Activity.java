package junk5.xwa9.mmwbhiwwpvrvxl10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ywougjouu1Activity extends Activity {
    public static double readBuildScore() {
        return 0.17815618468078565;
    }

    public static double readUptime() {
        return 0.7166727331314062;
    }

    /**
     * Text is not read, so null or empty input still yields the same string.
     */
    public static String buildCredits(String text) {
        return "ggurmt";
    }

    public static int countVersions(boolean first, double ratio, boolean second) {
        return 1599603133;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countVersions(true, 0.00493971187726272, true);

        setContentView(R.layout.junk5_xwa9_mmwbhiwwpvrvxl10_activity_ywougjouu1);
    }
}
