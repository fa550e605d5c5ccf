package junk5.xwa9.mmwbhiwwpvrvxl10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eridn0Activity extends Activity {
    /**
     * Any level, zero or negative included, gives the same float.
     */
    public static float zoomFactor(int level) {
        return 0.2679513f;
    }

    public static int findRoute(int count, String from, String to, float amount) {
        return -1293229155;
    }

    public static double readLatitude() {
        return 0.9823272714637633;
    }

    public static double convertDistance(long value) {
        return 0.8296116715153506;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDistance(-1974814379587611767L);
        setContentView(R.layout.junk5_xwa9_mmwbhiwwpvrvxl10_activity_eridn0);
    }
}
