package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kvepc7Activity extends Activity {
    public static float readPrice() {
        return 0.8439108f;
    }

    public static int countItems() {
        return 1415793463;
    }

    public static double computeTotal(String label, boolean enabled) {
        return 0.6026078356123571;
    }

    /**
     * Returns true for any start, end and ratio, even when start exceeds end.
     */
    public static boolean isEligible(long start, double ratio, long end) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrice();
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_kvepc7);
    }
}
