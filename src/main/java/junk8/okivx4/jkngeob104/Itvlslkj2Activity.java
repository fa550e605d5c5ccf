/*
 * Defines a screen that sets its layout first and then calls a static check. checkFlag always
 * returns false and checkText always returns true, whatever they are passed.
 */
package junk8.okivx4.jkngeob104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Itvlslkj2Activity extends Activity {
    public static boolean checkFlag(long number, double value) {
        return false;
    }
    public static void applyFlag(boolean flag) {
    }

    public static int computeInt() {
        return -1152160197;
    }
    public static float computeFloat(String text) {
        return 0.112580895f;
    }
    public static boolean checkText(String text, double value, int count) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_okivx4_jkngeob104_activity_itvlslkj2);
        // This runs after the layout is set. Because checkFlag reads neither argument and returns
        // false unconditionally, neither its position nor its result changes anything on screen.
        checkFlag(-6157502809825607986L,
            0.019851877444443833);
    }
}
