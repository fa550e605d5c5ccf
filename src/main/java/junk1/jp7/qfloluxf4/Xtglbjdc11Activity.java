/*
 * Shows one screen: onCreate runs the base setup, calls normalizeAmount and inflates this
 * activity's layout. Both static helpers ignore their arguments and return constants, so neither
 * keeps state or depends on call order.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xtglbjdc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeAmount(0.6482289f, 0.71972813298089, 18875862);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_xtglbjdc11);
    }

    public static double normalizeAmount(float one, double two, int three) {
        return 0.6688240049476879;
    }

    public static long fetchSize(int size, float available, int limit) {
        return 1316316631254789818L;
    }
}
