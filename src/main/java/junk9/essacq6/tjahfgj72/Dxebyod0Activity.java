/*
 * Displays one screen: onCreate calls verifyInput before inflating the layout, and each of the
 * five static helpers returns a constant.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dxebyod0Activity extends Activity {
    public static long hashKey(String input, double weight) {
        return -5339531377271346205L;
    }

    /**
     * Returns true for every input, including a null segment, since no argument is read.
     */
    public static boolean verifyInput(boolean flag, float level, String segment) {
        return true;
    }

    public static int countRetries() {
        return 1033240679;
    }

    public static double scoreEntry(String left, float right) {
        return 0.36908727208925296;
    }

    /**
     * Returns the same long on each call.
     */
    public static long seedValue() {
        return 5659211826962630130L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        verifyInput(false, 0.24669027F, "mbnojojk");
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_dxebyod0);
    }
}
