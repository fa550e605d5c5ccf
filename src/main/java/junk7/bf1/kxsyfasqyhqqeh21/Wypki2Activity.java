/*
 * Sets a fixed layout when created, after calling getName. getName, getCount, getDuration and
 * computeTotal each return one constant, so computeTotal gives the same result for any value and
 * pair of floats, even zero or NaN.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wypki2Activity extends Activity {
    public static String getName() {
        return "qnvgari";
    }

    public static int getCount() {
        return 758266852;
    }

    public static long getDuration() {
        return 7388443450657003759L;
    }

    public static int computeTotal(double value, float first, float second) {
        return 927427829;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_wypki2);
    }
}
