/*
 * Only inflates a fixed layout when created. None of the static helpers is called from onCreate;
 * applyPair has an empty body, and the other two return constants.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageOneActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_adkiq1);
    }

    public static void applyPair(final long first, final long second) {
    }

    public static double sampleDouble(final double ratio) {
        return 0.8047296028301;
    }

    public static String getCode(final double ratio, final int index, final float scale, final boolean flag) {
        return "hvlj";
    }

}
