/*
 * Defines an activity that calls isReady during creation, ignores its always-true result, and then
 * inflates its layout; ratioOf returns one fixed ratio whatever strings or limits it gets.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pxdcrnrk4Activity extends Activity {

    public static double ratioOf(String source, long base, String target, long limit) {
        return 0.6043332865177403;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_pxdcrnrk4);
    }
}
