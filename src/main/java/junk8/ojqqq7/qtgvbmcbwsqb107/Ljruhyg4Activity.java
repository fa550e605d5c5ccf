/*
 * Defines a screen that calls one static helper on creation and then inflates its layout. The four
 * helpers return fixed float, double or long values and read none of their parameters.
 */
package junk8.ojqqq7.qtgvbmcbwsqb107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ljruhyg4Activity extends Activity {
    public static float computeFloat(double value, String text, int count) {
        return 0.13888901f;
    }
    public static double computeDouble(int count, float value) {
        return 0.9495530250831188;
    }
    public static long computeLongFromText(double value, String text,
            String otherText) {
        return -1700707884317074918L;
    }
    public static long computeLong(long first, float value, long second) {
        return -6540151083545159310L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept. The helper touches no fields, so moving this call after
        // setContentView would not change what is shown.
        computeLongFromText(0.9540470694602211, "sscxs", "pbrpl");
        setContentView(R.layout.junk8_ojqqq7_qtgvbmcbwsqb107_activity_ljruhyg4);
    }
}
