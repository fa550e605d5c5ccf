/*
 * Shows a fixed layout on creation; before that it calls recordMetric, whose body is empty, so
 * passing it any values leaves no trace.
 */
package junk2.rxtfij5.yvfkxp142;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cashd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetric(0.8802763402386288, -2045037468, 0.8857342721777156);
        setContentView(R.layout.junk2_rxtfij5_yvfkxp142_activity_cashd0);
    }

    public static void recordMetric(double size, int level, double value) {

    }
}
