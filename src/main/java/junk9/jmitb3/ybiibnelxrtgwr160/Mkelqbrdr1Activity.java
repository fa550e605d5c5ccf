/*
 * Calls refresh, which has an empty body, then sets a fixed layout. toggleDelay returns one
 * constant long for any amount, and flushState, like refresh, does nothing.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mkelqbrdr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refresh holds no statements, so nothing is reset before the layout appears.
        refresh();
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_mkelqbrdr1);
    }

    public static long toggleDelay(long amount) {
        return 7506001065339855302L;
    }

    public static void refresh() {
    }

    public static void flushState(double level, boolean flag, long amount, float ratio) {
    }
}
