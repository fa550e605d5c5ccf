/*
 * Sets a fixed layout when created, then calls getHeader, which returns a constant string.
 * computeHash, describeRange and normalizeValue also return constants. For instance,
 * normalizeValue yields the same double whether it is given zero, a negative number or NaN.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ksumdaxbk1Activity extends Activity {
    public static String getHeader() {
        return "uhef";
    }

    public static long computeHash(int code, boolean first,
            boolean second, long stamp) {
        return 9172210810837770758L;
    }

    public static String describeRange(double start, double end) {
        return "rtnpoaqf";
    }

    public static double normalizeValue(double value) {
        return 0.5530137614782858d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_ksumdaxbk1);
        getHeader();
    }
}
