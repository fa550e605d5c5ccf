/*
 * Inflates the layout and then reads defaultRatio, whose fixed float is discarded; isEnabledFor
 * returns false for every user id and beta flag.
 */
package junk9.mf1.mitoiyqypnowh128;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ufhxbg2Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mf1_mitoiyqypnowh128_activity_ufhxbg2);
        defaultRatio();
    }

    public static boolean isEnabledFor(final int userId, final boolean beta) {
        return false;
    }

    public static float defaultRatio() {
        return 0.036210716f;
    }
}
