/*
 * Inflates a fixed layout on creation after formatting a caption whose result is discarded. Each
 * static helper ignores its arguments and returns a literal, so none depends on another.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        formatCaption(0.013830725529734744);
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_mvnheoex0);
    }

    public static String getCaption() {
        return "bdytfkvbif";
    }

    public static String formatCaption(final double ratio) {
        return "dsfmauatwa";
    }

    public static int sampleInt(final String first, final boolean flag, final long value, final String label) {
        return 1122294441;
    }

}
