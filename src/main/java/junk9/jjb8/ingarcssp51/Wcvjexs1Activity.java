/*
 * Calls titleFor once and discards its string, then shows a fixed layout. Both static helpers
 * return a literal no matter what they are passed.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wcvjexs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null label would be harmless here, as titleFor never reads it.
        titleFor(0.7809393671794841, "rqw");
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_wcvjexs1);
    }

    public static double sizeOf(int count, float ratio, int limit) {
        return 0.3408498378899335;
    }

    public static String titleFor(double level, String label) {
        return "ajtpro";
    }
}
