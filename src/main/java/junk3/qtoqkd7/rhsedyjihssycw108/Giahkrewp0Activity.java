package junk3.qtoqkd7.rhsedyjihssycw108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Giahkrewp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qtoqkd7_rhsedyjihssycw108_activity_giahkrewp0);
    }

    /**
     * Always false, for zero or negative counts too.
     */
    public static boolean isActive(final int count) {
        return false;
    }

    /**
     * Returns a fixed long; text may be null since it is never read.
     */
    public static long queryLimit(boolean ready, final String text, final float status) {
        return 1440324462078078110l;
    }
}
