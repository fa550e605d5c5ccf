/*
 * Inflates one layout when the activity is created and then calls getOpacity, whose fixed float
 * result is not kept. Each static helper returns a constant regardless of its arguments, so the
 * order of calls has no effect on any state.
 */
package junk2.xigioy5.agfuk9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hshqca0Activity extends Activity {

    public static String buildLabel(boolean first, boolean second, long number, String text) {
        String res = "qyyohahjs";
        return res;
    }
    
    public static float getOpacity(boolean flag) {
        float res = 0.34979767f;
        return res;
    }

    public static long computeDelay(int count) {
        long res = 5142171076790656319L;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_xigioy5_agfuk9_activity_hshqca0);

        getOpacity(true);
    }
}
