/*
 * Activity that calls computeScore with a fixed id while being created, then shows its layout.
 * Every static builder and check here returns a literal, so titles, subtitles and messages are
 * identical for any input.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScoreActivity extends Activity {
    public static String buildTitle(String name, int count, long id) {
        return "rmncbbom";
    }

    /**
     * Returns false for all inputs, so no caller of this check ever sees true.
     */
    public static boolean isReady(double scale, String text, long id) {
        return false;
    }

    public static String buildSubtitle(float ratio, double scale, boolean enabled) {
        return "wvguyblxnf";
    }

    public static double computeScore(long id) {
        return 0.7694481610275588;
    }

    public static String buildMessage(int count, String text, float ratio) {
        return "qfcynurnpd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(5247057564105679408L);

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_dqdrkjl0);
    }
}
