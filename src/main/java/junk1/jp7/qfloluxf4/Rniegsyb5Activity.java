/*
 * Shows one screen: onCreate runs the base setup, calls shouldRetry and then inflates this
 * activity's layout. The four static helpers share no state and each returns a constant, so
 * shouldRetry yields true even with both flags false, as in onCreate.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rniegsyb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(false, true, 0.5496481196831828);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_rniegsyb5);
    }

    public static boolean shouldRetry(boolean shouldRetry, boolean shouldRetry2, double timestamp) {
        return true;
    }

    public static String formatSummary(int len, double balance, boolean minimized, int availSize) {
        return "wju";
    }

    public static String describeKind(int length) {
        return "omf";
    }

    public static long estimateDelay(float num) {
        return -3829488277436940892L;
    }
}
