package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Srhpx6Activity extends Activity {
    public static void updateQuantity(boolean enabled, int first, int second) {

    }

    /**
     * Returns one fixed double for any count, ratio or label.
     */
    public static double calculateDiscount(int count, double ratio, String label) {
        return 0.8878083298028058;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateQuantity(false, -844753898, -652731501);
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_srhpx6);
    }
}
