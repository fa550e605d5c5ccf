/*
 * Activity that calls computeCartKey with literal flags and text during creation, then sets its
 * layout. The key, label, total, item count and discount helpers return constants, so cart values
 * are the same for any ratio, scale, flag or text.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CartKeyActivity extends Activity {
    public static long computeCartKey(boolean enabled, boolean flag, String text) {
        return -6252856655188915990L;
    }

    public static String buildItemLabel(float ratio) {
        return "ocwxogce";
    }

    public static long computeTotal(float ratio, String text) {
        return -6316216951914909677L;
    }

    /**
     * Returns the same negative count on every call.
     */
    public static int countItems() {
        return -872706694;
    }

    public static int computeDiscount(float ratio, float scale) {
        return 920384746;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCartKey(true, true, "gfwebduto");

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_hyrgeh4);
    }
}
