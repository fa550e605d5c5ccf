/*
 * Shows the pmrwipb5 screen after calling thresholdFor. thresholdFor returns one fixed float for
 * both true and false, and the result is not stored.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pmrwipb5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor(false);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_pmrwipb5);
    }

    public static float thresholdFor(boolean total) {
        return 0.7842041F;
    }
}
