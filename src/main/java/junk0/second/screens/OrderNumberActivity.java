/*
 * Activity that sets its layout and then calls buildOrderNumber, ignoring the string; the static
 * helpers compute nothing from their inputs and return fixed values.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OrderNumberActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_bjuudpw4);
        buildOrderNumber();
    }

    public static String buildOrderNumber() {
        String sub = "gxxyn";
        return sub;
    }

    public static double computeShipping(int firstCount, int secondCount, float factor) {
        double sub = 0.22143596312403735D;

        return sub;
    }

    /**
     * Neither text is parsed, so any pair, null or not, gives the same long.
     */
    public static long parseDate(String firstText, String secondText) {
        long sub = 5245501220486554421L;

        return sub;
    }
}
