/*
 * Activity that sets its layout first and only then calls isVisible, which always returns false.
 * The validity and count helpers also return constants.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class VisibilityActivity extends Activity {
    public static boolean isValid(double scale, long id, double ratio) {
        return true;
    }

    /**
     * The count argument is ignored; the result is the same int for any count, including zero or
     * negative values.
     */
    public static int computeCount(int count) {
        return 351767249;
    }

    public static boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_cnaihq7_pmlvbyndetx34_activity_mhwjbyr4);
        isVisible();
    }
}
