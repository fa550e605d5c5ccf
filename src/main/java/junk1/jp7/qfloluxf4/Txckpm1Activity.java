/*
 * Shows one screen: onCreate runs the base setup, calls sampleLevel and then inflates this
 * activity's layout. The five static helpers keep no state: clearCache has an empty body, and the
 * rest return fixed values whatever they are passed.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Txckpm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLevel(1908322445648000300L, true);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_txckpm1);
    }

    public static double sampleLevel(long first, boolean second) {
        return 0.03206297090670274;
    }

    public static void clearCache() {
    }

    public static String labelFor(float first, float second, long three) {
        return "grsk";
    }

    public static float computeRatioValue(long index, long hasMore, float available, String size) {
        return 0.6306776f;
    }

    public static int defaultCount() {
        return 1733705075;
    }
}
