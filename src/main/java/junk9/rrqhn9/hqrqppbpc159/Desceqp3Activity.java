/*
 * Calls scoreEntry with a long, a string and a flag during creation, drops its float, then
 * inflates a layout resource. labelFor and tagFor each return one constant string, while
 * flushQueue and renderFrame have empty bodies, so no helper here holds or changes state.
 */
package junk9.rrqhn9.hqrqppbpc159;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Desceqp3Activity extends Activity {
    public static void flushQueue() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-5089879755999962322L, "xivnsqlc", false);
        setContentView(R.layout.junk9_rrqhn9_hqrqppbpc159_activity_desceqp3);
    }

    public static String labelFor(boolean constantText) {
        return "xpn";
    }

    public static void renderFrame(float accumCount, double tagName, int dataValue, boolean textLabel) {
        return;
    }

    public static String tagFor(boolean loopCheck, int flagText) {
        return "thiyyxm";
    }

    public static float scoreEntry(long entryId, String tagVal, boolean seedCount) {
        return 0.24461132f;
    }
}
