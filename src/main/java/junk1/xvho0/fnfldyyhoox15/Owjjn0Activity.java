/*
 * Activity showing one layout; isVisible returns false for any opacity, isReady returns true, and
 * updateProgress does nothing. onCreate calls isVisible, ignores its result, then inflates the
 * view.
 */
package junk1.xvho0.fnfldyyhoox15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Owjjn0Activity extends Activity {
    public static boolean isVisible(float opacity) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static void updateProgress(double fraction) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.99655616f);
        setContentView(R.layout.junk1_xvho0_fnfldyyhoox15_activity_owjjn0);
    }
}
