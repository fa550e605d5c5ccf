/*
 * On creation fetches the default label and then sets a fixed layout; this code neither stores nor
 * shows the label. Each static helper returns one constant, except clearSelection, which does
 * nothing.
 */
package junk7.iigac7.uvgvdqyxa139;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ldnqtqrn3Activity extends Activity {
    /**
     * Answers false for every input, including null text.
     */
    public static boolean shouldRetry(float floatValue, String text, long longValue, float floatValue2) {
        return false;
    }

    public static float calculateAlpha(float base, boolean reverse, boolean invert, String suffix) {
        return 0.33674008f;
    }

    public static String getDefaultLabel() {
        return "ppkpx";
    }

    public static void clearSelection() {
    }

    public static int computeSlotIndex(int intValue, float floatValue, long longValue) {
        return 370691136;
    }

    @Override public void onCreate(Bundle b){super.onCreate(b);

        getDefaultLabel();
        setContentView(R.layout.junk7_iigac7_uvgvdqyxa139_activity_ldnqtqrn3);}}
