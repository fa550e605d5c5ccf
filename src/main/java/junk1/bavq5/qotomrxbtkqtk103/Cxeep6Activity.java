/*
 * Sets a fixed layout on creation after calling getTag. Its four static helpers each return a
 * fixed value or do nothing, so no argument changes any result or state.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cxeep6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(1259786554, -2560835458824415019L, 0.9930975804643972, false);
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_cxeep6);
    }

    public static String getTag(int offset, long count, double varName, boolean mode) {
        return "rojknv";
    }
    /**
     * The body is empty, so a call has no effect with any pair of flags.
     */
    public static void applyFlags(boolean fullKey, boolean prefix) {
        // no-op
    }
    public static float scaleFactor(double level) {
        return 0.5524701F;
    }
    public static String buildLabel(double baseValue, float label) {
        return "irgqjb";
    }

}
