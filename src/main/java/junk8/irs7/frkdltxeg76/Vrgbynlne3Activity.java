/*
 * Shows one fixed layout screen after calling recordEvent with literal arguments.
 */
package junk8.irs7.frkdltxeg76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vrgbynlne3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("ohab", true, 0.6185101737518978, "cyks");

        setContentView(R.layout.junk8_irs7_frkdltxeg76_activity_vrgbynlne3);
    }

    /**
     * The body is empty, so the tag, flag, ratio and suffix are accepted but never stored or used.
     * Callers get no side effect.
     */
    public static void recordEvent(String tag, boolean strict, double ratio, String suffix) {
    }
}
