package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Outqjmdt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(-1429848539, 0.25195291811183895d, true, -1336899286);
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_outqjmdt4);
    }

    public static float calcOffset(final int level, final double weight, boolean visible, final int depth) {
        return 0.7883063f;
    }

    /**
     * This setter and setLabel both have empty bodies, so no delay or label is stored.
     */
    public static void setDelay(final long delay) {
    }

    public static double readRate() {
        return 0.4163804420951577d;
    }

    public static void setLabel(final String text) {
    }

    public static double parseWeight(final String text) {
        return 0.1725125767108494d;
    }
}
