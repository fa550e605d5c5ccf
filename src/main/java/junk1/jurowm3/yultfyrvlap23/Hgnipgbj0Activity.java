/*
 * Shows one screen: onCreate runs the base setup, calls deriveStamp and then inflates this
 * activity's layout. The four static helpers share no state and return constants whatever they
 * receive: isEligible is always true, and the float helpers give fixed values between zero and
 * one.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hgnipgbj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveStamp(true, 0.9922852f);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_hgnipgbj0);
    }

    public static long deriveStamp(boolean a, float available) {
        return 1349359367911621149L;
    }

    public static boolean isEligible(float available, int length2, int length3, long total) {
        return true;
    }

    public static float computeBias(float available, int length) {
        return 0.7414887f;
    }

    public static float measureGain(boolean a) {
        return 0.59795964f;
    }

}
