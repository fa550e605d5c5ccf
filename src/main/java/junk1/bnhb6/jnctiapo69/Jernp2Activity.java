/*
 * Calls getProgress on creation without keeping its double, then inflates a fixed layout. Each of
 * the four helpers returns a single literal, so results never vary with arguments.
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jernp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress();
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_jernp2);
    }

    public static String getHint() {
        return "ygkbuvno";
    }
    public static float scoreEntry(int energy, long offset, long value, float amount) {
        return 0.28984475F;
    }
    /**
     * Returns the same long for any timeout and level, zero or negative included.
     */
    public static long getStamp(double timeout, float level) {
        return 948966132377265123L;
    }
    public static double getProgress() {
        return 0.2357116605242987;
    }

}
