/*
 * Sets a fixed layout on creation. Its static helpers ignore their arguments: computeFactor
 * returns one double constant, and checkLimit returns false, even for a null text.
 */
package junk7.bf1.kxsyfasqyhqqeh21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ocvph0Activity extends Activity {
    public static double computeFactor(long stamp, int count) {
        return 0.2059907014132456d;
    }

    public static boolean checkLimit(double value, String text,
            long stamp, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bf1_kxsyfasqyhqqeh21_activity_ocvph0);
    }
}
