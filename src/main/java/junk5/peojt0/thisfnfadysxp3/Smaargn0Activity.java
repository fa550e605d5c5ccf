/*
 * Sets its layout, then builds a query string whose content is fixed no matter what length or flag
 * is passed.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Smaargn0Activity extends Activity {
    public static String buildQuery(long length, boolean flag) { return "xyjid"; }

    public static double scoreMatch(double a, int b, String s, String t) { return 0.4159189272447058; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_smaargn0);
        // Runs after the layout is set, and the returned string is dropped.
        buildQuery(-1563371124463919523L, false);
    }
}
