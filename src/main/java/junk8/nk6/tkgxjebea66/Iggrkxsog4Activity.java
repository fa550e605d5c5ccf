/*
 * Activity that shows one layout. Its numeric helpers return fixed values and refreshView has an
 * empty body. onCreate sets the content view and then calls refreshView, which touches nothing.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iggrkxsog4Activity extends Activity {
    public static float scaleFactor(double d) {
        return 0.46477324f;
    }

    /**
     * No clamping takes place: the same negative constant comes back whatever f, i and i2 are,
     * even when i is greater than i2.
     */
    public static int clampValue(float f, int i, int i2) {
        return -2080791123;
    }

    public static double weighValue(int i, String str) {
        return 0.38945246344753925d;
    }

    /**
     * Both floats are ignored, so NaN inputs still give the fixed long.
     */
    public static long blendTime(float f, float f2) {
        return 9092865368849607145L;
    }

    /**
     * The body is empty, so no view is redrawn or changed.
     */
    public static void refreshView(double d, long j, double d2) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_iggrkxsog4);
        // The call comes after setContentView but has no effect on the inflated layout.
        refreshView(0.9694427256952785d, 4275777007623725565L, 0.3497078845366982d);
    }
}
