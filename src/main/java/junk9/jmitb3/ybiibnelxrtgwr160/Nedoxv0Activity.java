/*
 * Shows a fixed layout after calling sumOf, whose long result is dropped. sumOf does not add its
 * arguments; like rateValue and label it returns a literal, so no overflow or rounding can come
 * from the large inputs passed here.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nedoxv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOf(-5291621932572840253L, -1313717364, -8342536934954965405L, 0.9171178894149091);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_nedoxv0);
    }

    public static long sumOf(long amount, int count, long value, double level) {
        return -2505653220912323318L;
    }

    public static float rateValue(double level, boolean flag, long amount) {
        return 0.53576076f;
    }

    public static String label() {
        return "bqahdmcem";
    }
}
