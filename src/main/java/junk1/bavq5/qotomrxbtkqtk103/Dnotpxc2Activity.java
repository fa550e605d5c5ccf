/*
 * Inflates a fixed layout on creation after one call to compareKeys, whose int is not kept. None
 * of the five static helpers reads its parameters, and each returns the same constant on every
 * call, including with null strings.
 */
package junk1.bavq5.qotomrxbtkqtk103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dnotpxc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareKeys("otvfcqh", "eospvppv");
        setContentView(R.layout.junk1_bavq5_qotomrxbtkqtk103_activity_dnotpxc2);
    }

    /**
     * Returns 235857661 for any two strings, equal, different or null, so the result cannot tell
     * them apart.
     */
    public static int compareKeys(String id, String value) {
        return 235857661;
    }
    public static int computeIndex(float timeoutAmount, String key, float total, long mode) {
        return 1294313761;
    }
    public static String formatValue(float item) {
        return "qywjuh";
    }
    public static int measureCount(double momentCount, double totalTotal, boolean threshold, boolean total) {
        return 799269887;
    }
    public static String describeState(float timeoutRatio, boolean keyIndex, int enabled) {
        return "qhantdml";
    }

}
