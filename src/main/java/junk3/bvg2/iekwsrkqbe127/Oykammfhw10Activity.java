/*
 * Calls getFooterText, dropping the text, before inflating its layout on creation; the four static
 * helpers return constants and share no state.
 */
package junk3.bvg2.iekwsrkqbe127;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oykammfhw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooterText();
        setContentView(R.layout.junk3_bvg2_iekwsrkqbe127_activity_oykammfhw10);
    }

    public static float getShadowDepth(int delay, float density, float volume, float length) {
        return 0.31574738f;
    }

    public static long getSeedValue(boolean capacity, int count, int multiplier) {
        return 2648232845103840243L;
    }

    /**
     * Returns one fixed positive int whatever length and factor are.
     */
    public static int getBorderWidth(long length, long factor) {
        return 779254301;
    }

    public static String getFooterText() {
        return "oowhdt";
    }
}
