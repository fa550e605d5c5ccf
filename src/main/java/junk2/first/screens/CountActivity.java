/*
 * Displays a fixed layout on creation; each static helper returns a constant whatever its
 * arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CountActivity extends Activity {

    public static float getAlpha() {
        return 0.77192676f;
    }

    public static String describeState(boolean active, String key, double value, long time) {
        return "yuuns";
    }

    public static String nameFor(int index) {
        return "ikjplg";
    }

    public static int getCount() {
        return -1183714781;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_wcjahlvis6);
        // Runs after the layout is set; the returned count is not kept.
        getCount();
    }
}
