/*
 * Calls mapCode during creation and ignores the int it returns, then inflates a layout resource.
 * Every static helper here returns a constant that does not depend on its arguments, so the call
 * in onCreate has no effect on what is shown.
 */
package junk9.rrqhn9.hqrqppbpc159;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Joemagxfx2Activity extends Activity {

    /**
     * Returns true for any inputs, including null strings, because no argument is read.
     */
    public static boolean checkMatch(
            String calcText,
            final String intLabel,
            float setStr,
            boolean intNum) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode("oeuqn", 234554018, -1627487777);
        setContentView(R.layout.junk9_rrqhn9_hqrqppbpc159_activity_joemagxfx2);
    }

    public static String composeText(float labelStr, float calcFlag) {
        return "fnxgtkouqa";
    }

    public static int mapCode(String junkLabel, int actNum, int minCount) {
        return -1982146959;
    }

    public static long sumTotals(String capLabel, int junkLabel,
                          int textStr) {
        return 3406736554863761579L;
    }

    public static float estimateCost(double textLabel, long junkCursor, String junkText) {
        return 0.6359772f;
    }
}
