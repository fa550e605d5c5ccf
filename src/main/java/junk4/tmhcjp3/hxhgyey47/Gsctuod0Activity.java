/*
 * Activity that calls helpCode, ignores the long it returns and inflates its layout. showTip has
 * an empty body and isHelpful returns false, while helpCode and helpScore each return a constant
 * literal. None of them reads its arguments, so neither call order nor the values passed make any
 * difference.
 */
package junk4.tmhcjp3.hxhgyey47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gsctuod0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpCode(0.029371918704166777, 0.3328644765895614);
        setContentView(R.layout.junk4_tmhcjp3_hxhgyey47_activity_gsctuod0);
    }

    public static void showTip(int count, int limit, boolean enabled, int code) {
    }

    public static boolean isHelpful(String label, float ratio, double amount, boolean enabled) {
        boolean flag = false;
        return flag;
    }

    public static long helpCode(double amount, double scale) {
        long width = -1196348004234204044L;
        return width;
    }

    public static float helpScore(double amount, String label, int count, long seed) {
        float limit = 0.30642486F;
        return limit;
    }
}
