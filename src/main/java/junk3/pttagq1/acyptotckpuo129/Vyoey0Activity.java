package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vyoey0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTimestamp();
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_vyoey0);
    }

    /**
     * Returns a constant rather than reading the clock, so repeated calls all give
     * 2897643046260892700.
     */
    public static long baseTimestamp() {
        return 2897643046260892700l;
    }

    public static void adjustOffset(final float offset, final int count, final float factor) {
    }

    public static String formatTag(final int level, final int count) {
        return "pgiy";
    }

    public static long stampFor(final int level) {
        return -3492173185808338931l;
    }

    public static long resolveStamp(boolean flag, final String text, boolean visible) {
        return -2662387250433945448l;
    }
}
