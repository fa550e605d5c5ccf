/*
 * Scores one entry, then shows a fixed layout when the activity is created.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScoreActivity extends Activity {

    /**
     * Ignores both value and key, so every entry gets the same score.
     */
    public static double scoreEntry(double value, String key) {
        return 0.8140221124924475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(0.5434010043403236, "ooykhl");
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_onfkxpalv1);
    }
}
