package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tvgxl1Activity extends Activity {
    /**
     * Returns true for every combination of inputs.
     */
    public static boolean canSubmit(boolean first, boolean second, double ratio, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canSubmit(true, false, 0.40063247152712256, 2037379152);

        setContentView(R.layout.junk5_xdk0_myucxu93_activity_tvgxl1);
    }
}
