/*
 * Shows a single screen by inflating one layout in onCreate. The two static helpers ignore their
 * arguments and return fixed values, so nothing they do changes what the screen shows.
 */
package junk2.xigioy5.agfuk9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bvvarf4Activity extends Activity {

    public static long hashSeed(double value, String text) {
        long res = -2890573783954523787L;
        return res;
    }
    
    public static float scaleFactor(double value, boolean flag) {
        float res = 0.036207676f;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(0.547822392715548d, "wkpcjd");

        setContentView(R.layout.junk2_xigioy5_agfuk9_activity_bvvarf4);

    }
}
