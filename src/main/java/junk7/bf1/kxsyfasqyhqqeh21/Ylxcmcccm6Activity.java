/*
 * Sets a fixed layout when created, first calling computeMargin with literal arguments. All four
 * static helpers return constants and ignore their parameters, so computeRatioValue accepts null
 * strings and scaleValue maps every double, including zero, to one value.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ylxcmcccm6Activity extends Activity {
    public static float computeRatioValue(String first, String second,
            long stamp) {
        return 0.77184623f;
    }

    public static double scaleValue(double value) {
        return 0.5990660662436459d;
    }

    public static String getLabel() {
        return "cpsub";
    }

    public static double computeMargin(double value, boolean flag) {
        return 0.12090040921171186d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.3232304471394989d, true);
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_ylxcmcccm6);
    }
}
