/*
 * Activity that computes a score from fixed arguments during creation, discards it, and shows a
 * fixed layout.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScoreActivity extends Activity {
    /**
     * The id and flag do not affect the score.
     */
    public static double scoreOf(long id, boolean enabled) {
        return 0.9035487198827589d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused before the layout is set.
        ScoreActivity.scoreOf(6846294088247168210L, false);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_yvdbuevl1);
    }
}
