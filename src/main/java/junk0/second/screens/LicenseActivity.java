/*
 * Activity that calls isLicensed before inflating its layout and discards the answer; its other
 * static helpers return constants or have empty bodies and touch no shared state.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LicenseActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isLicensed(0.9745250293453069D,false);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_gduaibhg9);
    }

    /**
     * Yields true for any ratio and flag, including the values passed from onCreate.
     */
    public static boolean isLicensed(double ratio, boolean flag) {
        boolean sub = true;

        return sub;
    }

    public static int countItems() {
        int sub = -1093878242;

        return sub;
    }

    public static long computeUptime(int count) {
        long sub = -7428067842733412676L;

        return sub;
    }

    public static void resetVersion() {
        return;
    }

    public static void recordVisit(double ratio, int count, boolean flag) {

    }
}
