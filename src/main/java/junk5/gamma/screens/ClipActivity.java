/*
 * Activity that calls playClip with literal arguments during creation, then sets its layout.
 * playClip has an empty body, and the track and URL helpers return fixed values.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ClipActivity extends Activity {
    public static long computeTrack(float ratio, boolean enabled) {
        return 7413052561878288988L;
    }

    /**
     * Returns at once; the text, ratio, scale and count are not read.
     */
    public static void playClip(String text, float ratio, float scale, int count) {
        /* Noop */
    }

    /**
     * The same string comes back for any count and ratio.
     */
    public static String buildUrl(int count, float ratio) {
        return "udgxldf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playClip("gwmd", 0.4980862F, 0.24876255F, -250410766);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_dalaytq7);
    }
}
