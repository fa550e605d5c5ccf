/*
 * Checks for a balance, which is always reported as true, and then inflates its layout; the score
 * and label helpers return constants too.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Utlrmvlw11Activity extends Activity {
    public static boolean hasBalance() { return true; }

    public static float walletScore(int code, double level, int count, long weight) { return 0.35642236f; }

    public static String walletLabel() { return "bsfvhyomko"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded.
        hasBalance();
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_utlrmvlw11);
    }
}
