/*
 * Fetches a receipt label and then inflates its layout; the label, total and printed flag are all
 * fixed regardless of input.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rioicffhx2Activity extends Activity {
    public static double receiptTotal(float weight, String path) { return 0.9427742593127743; }

    public static boolean isPrinted() { return false; }

    public static String receiptLabel() { return "ddsp"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Its result is not kept.
        receiptLabel();
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_rioicffhx2);
    }
}
