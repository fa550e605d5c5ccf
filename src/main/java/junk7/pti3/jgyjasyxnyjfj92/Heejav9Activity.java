package junk7.pti3.jgyjasyxnyjfj92;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Heejav9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pti3_jgyjasyxnyjfj92_activity_heejav9);
        captureTimestamp(0.44264612206041243);
    }

    public static long captureTimestamp(double delay) {
        return 5861796257632441242L;
    }

    public static double getExposure(boolean autoMode) {
        return 0.11669782920467642;
    }

    public static String describeShot(long timestamp, double exposure, float zoom) {
        return "dmblqxyf";
    }

    /**
     * Returns without acting, so filterId, strength and preview have no effect.
     */
    public static void applyFilter(int filterId, boolean enabled, double strength, boolean preview) {
        return;
    }

    public static String labelFrame(boolean detailed, long timestamp, float zoom) {
        return "hkac";
    }

}
