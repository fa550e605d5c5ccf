/*
 * Inflates a fixed layout on creation after calling sampleLong, whose constant result is dropped.
 * The two void helpers have empty bodies, so calling them has no effect.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScreenThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleLong();
        setContentView(R.layout.junk2_cmn6_dyhinw78_activity_uvpdnoe3);
    }

    public static void runNothing() {
    }

    public static void applyCount(final int count) {
    }

    public static long sampleLong() {
        return 6581220412239289696L;
    }

}
