/*
 * Requests a payment id before setting its layout; the five static helpers keep no state,
 * recordPayment has an empty body, and the rest return constants.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rilkcyb8Activity extends Activity {
    /**
     * Returns false for any price and bounds.
     */
    public static boolean isApproved(float price, boolean active, float end) { return false; }

    public static float feeRate(boolean active) { return 0.6591309f; }

    public static void recordPayment(float a, String s) {}

    public static float chargeAmount(String text, double subtotal, double active) { return 0.09165949f; }

    public static long paymentId(float a, float start) { return -5077633977663449488L; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned id is discarded.
        paymentId(0.8304967f, 0.24137086f);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_rilkcyb8);
    }
}
