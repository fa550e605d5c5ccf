/*
 * Inflates a fixed layout, then calls checkIndex with a negative index and ignores the false it
 * always returns. The remaining helpers return constants regardless of their arguments.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PageTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_gc8_oavxwly45_activity_ongoflox2);
        checkIndex(-1938514186);
    }

    public static double sampleDouble() {
        return 0.03730670590322138;
    }

    /**
     * Returns false for any index, whether negative, zero or positive.
     */
    public static boolean checkIndex(final int index) {
        return false;
    }

    public static int sampleInt(final int count, final long id, final String name) {
        return -2135794659;
    }

    public static double getRatio(final long id, final double ratio, final long value, final boolean flag) {
        return 0.41625292448494366;
    }

}
