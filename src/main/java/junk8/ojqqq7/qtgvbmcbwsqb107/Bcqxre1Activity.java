/*
 * Defines a screen that calls a static helper on creation and then shows its own layout. Each
 * helper returns one fixed value and ignores its arguments, so the class keeps no state.
 */
package junk8.ojqqq7.qtgvbmcbwsqb107;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bcqxre1Activity extends Activity {
    public static float computeFloat(float first, int count, float second,
            boolean flag) {
        return 0.1265282f;
    }
    public static long computeLong() {
        return -8503614245812475160L;
    }
    public static float computeFloatFromText(String text) {
        return 0.59436774f;
    }
    public static double computeDouble(int first, int second) {
        return 0.6797501079002487;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is not stored, so it has no effect on the layout set next.
        computeLong();
        setContentView(R.layout.junk8_ojqqq7_qtgvbmcbwsqb107_activity_bcqxre1);
    }
}
