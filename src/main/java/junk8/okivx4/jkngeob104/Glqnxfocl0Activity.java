/*
 * Defines a screen that calls a no-argument float helper on creation and then inflates its layout.
 * The other helpers likewise return constants or do nothing, and none keeps shared state.
 */
package junk8.okivx4.jkngeob104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Glqnxfocl0Activity extends Activity {
    public static long computeLongFromFlags(long number, double value,
            boolean firstFlag, boolean secondFlag) {
        return -3980181824150121042L;
    }
    public static long computeLong(boolean flag, int count, String text) {
        return -53511938061523102L;
    }
    public static double computeDouble() {
        return 0.6381961623453101;
    }
    public static float computeFloat() {
        return 0.19239646f;
    }
    public static void runAction() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not kept, so this call does not influence the setContentView
        // below.
        computeFloat();
        setContentView(R.layout.junk8_okivx4_jkngeob104_activity_glqnxfocl0);
    }
}
