/*
 * Displays one layout after calling findCount, whose constant int result is dropped. Every helper
 * here returns a fixed value, and none reads its parameters.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nsknsyck4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findCount(0.8749928194753365, "rexq", "ocihduca");
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_nsknsyck4);
    }

    public static int findCount(double density, String label, String unit) {
        return -124544561;
    }

    public static int readOffsetCode(double angle, boolean flag, boolean label, float amount) {
        return 506651845;
    }

    /**
     * The label flag does not change the level returned.
     */
    public static int pickLevel(boolean label) {
        return 1389928971;
    }

    public static long readTicks(long limit, double count) {
        return -7769933308532367105L;
    }

    /**
     * Performs no clamping: the result is the same negative int for any capacity, including zero
     * or negative values.
     */
    public static int clampIndex(int capacity) {
        return -257505120;
    }
}
