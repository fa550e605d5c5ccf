/*
 * Calls getTitle before inflating a fixed layout and discards the string it returns. The title,
 * label and subtitle helpers each return a fixed literal whatever is passed, and the numeric
 * helpers likewise return constants.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageNineActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getTitle(false, 0.6469735938821627);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_uieiglg9);
    }

    /**
     * Name may be null since it is never read.
     */
    public static String getLabel(final String name, final long value, final boolean flag) {
        return "pqa";
    }

    public static String getTitle(final boolean flag, final double ratio) {
        return "oxub";
    }

    public static float sampleFloat(final String label) {
        return 0.53927404f;
    }

    public static String getSubtitle() {
        return "mnggvr";
    }

    public static int sampleInt(final double ratio, final String text, final float scale, final String label) {
        return -1088422621;
    }

}
