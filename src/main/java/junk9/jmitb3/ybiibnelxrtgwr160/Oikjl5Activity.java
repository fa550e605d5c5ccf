/*
 * On creation calls ratioOf, drops its double and sets a fixed layout. spanCount, unitText and
 * ratioOf each return a literal whatever they are given, and clearAll has an empty body and alters
 * nothing.
 */
package junk9.jmitb3.ybiibnelxrtgwr160;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oikjl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(true, 0.833798904102335);
        setContentView(R.layout.junk9_jmitb3_ybiibnelxrtgwr160_activity_oikjl5);
    }

    public static long spanCount(int count, double level, String label, boolean flag) {
        return 8630060627719995557L;
    }

    public static String unitText(double amount) {
        return "uxjmoxod";
    }

    public static double ratioOf(boolean flag, double level) {
        return 0.5022437353575911;
    }

    public static void clearAll() {
    }
}
