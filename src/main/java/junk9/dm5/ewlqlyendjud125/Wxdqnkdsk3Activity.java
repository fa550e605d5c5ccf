/*
 * Displays one screen from its layout resource after calling fetchStamp, whose long result is
 * discarded.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wxdqnkdsk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp("fhyuvwfpv");
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_wxdqnkdsk3);
    }

    /**
     * Returns one fixed long for any message, null included.
     */
    public static long fetchStamp(String message) {
        return 4867771853068383349L;
    }

}
