package junk6.bdgp5.earmw91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iydnppl8Activity extends Activity {
    /**
     * Returns the same total for any flag or label, null included.
     */
    public static float calculateTotal(boolean enabled, String label) {
        return 0.57374734f;
    }

    /**
     * The body is empty, so neither value is applied.
     */
    public static void updateStatus(int first, int second) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(true, "vaveffqq");

        setContentView(R.layout.junk6_bdgp5_earmw91_activity_iydnppl8);
    }
}
