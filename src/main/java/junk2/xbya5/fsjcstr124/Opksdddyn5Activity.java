/*
 * Shows a fixed layout on creation after calling averageValue, which returns the same double for
 * any base, seed or size string, and discarding that result.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Opksdddyn5Activity extends Activity {
    public static double averageValue(float base, double seed, String size) {
        return 0.4164696358379292;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageValue(0.45314825F, 0.804840317425082, "riyp");
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_opksdddyn5);
    }
}
