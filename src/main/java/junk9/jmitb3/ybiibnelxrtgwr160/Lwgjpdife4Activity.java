/*
 * Calls countOf and ignores its int, then shows a fixed layout. keyOf, isActive and countOf each
 * return a literal without reading their arguments, so isActive is true for any amount or flag.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lwgjpdife4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countOf(0.9673100648256953, true, false);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_lwgjpdife4);
    }

    public static int keyOf(int count, int limit, String label, int size) {
        return 1998784549;
    }

    public static boolean isActive(long amount, boolean flag) {
        return true;
    }

    public static int countOf(double level, boolean flag, boolean value) {
        return -369419757;
    }
}
