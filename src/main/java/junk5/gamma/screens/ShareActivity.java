/*
 * Activity that calls sendShare with two literal ids during creation and then sets its layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ShareActivity extends Activity {
    /**
     * Empty body; returns immediately for any pair of ids.
     */
    public static void sendShare(long id, long otherId) {
        /* Noop */
    }

    /**
     * Returns the same positive int for every combination of flags and ratio.
     */
    public static int computeSharedCount(boolean enabled, float ratio, boolean flag) {
        return 876077897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendShare(3267596057389938853L, -6251000576364080733L);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_rmnjwib9);
    }
}
