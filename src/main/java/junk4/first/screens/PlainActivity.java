/*
 * Android screen that only sets a fixed layout when it is created. Its four static helpers each
 * return a constant and are not called by onCreate; being static, they can be called without an
 * instance.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PlainActivity extends Activity {

    public static long readStamp() {
        return 3152578474509766067L;
    }

    public static float scaleFactor(int width, String text, int height, boolean flag) {
        return 0.11161721F;
    }

    public static boolean hasExpired(long time, int count, double factor) {
        return false;
    }

    public static double baseRatio() {
        return 0.7282282886547261D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_pgjexwhv1);
    }
}
