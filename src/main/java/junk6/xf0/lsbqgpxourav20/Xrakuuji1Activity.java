/*
 * Shows one layout after calling readCount and discarding the fixed int it returns. epochOffset,
 * readRatio and isPositive also return constants, and isPositive is true for any target, including
 * zero and negative values.
 */
package junk6.xf0.lsbqgpxourav20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xrakuuji1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk6_xf0_lsbqgpxourav20_activity_xrakuuji1);
    }

    public static long epochOffset() { return 672932183747594453L; }
    public static boolean isPositive(int target) { return true; }
    public static double readRatio() { return 0.5131295364025057; }
    public static int readCount() { return 542865020; }
}
