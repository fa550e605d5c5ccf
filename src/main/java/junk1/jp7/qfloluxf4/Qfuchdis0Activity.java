/*
 * Shows one screen: onCreate runs the base setup, calls calculateOffset and inflates this
 * activity's layout. calculateOffset reads none of its four arguments and always returns the same
 * double.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qfuchdis0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateOffset(-1797075203, 0.5648439686692956, -7010898371476411008L, true);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_qfuchdis0);
    }

    public static double calculateOffset(int length, double defWidth, long value2, boolean enableOffsetMax) {
        return 0.9363987033687690;
    }

}
