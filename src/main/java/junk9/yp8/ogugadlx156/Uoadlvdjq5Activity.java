/*
 * An Android activity that calls a base helper in onCreate before setting its layout; its three
 * static helpers return constants regardless of input.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uoadlvdjq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase(-5851753138589385091L, 105199411, 0.8964885F);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_uoadlvdjq5);
    }

    /**
     * The long result does not depend on value, count or amount, so the large value passed in
     * cannot cause overflow here.
     */
    public static long computeBase(long value, int count, float amount) {
        return 1912425609963067861L;
    }

    public static double readMultiplier() {
        return 0.4312059834642342;
    }

    public static float computeWidth(String firstText, String secondText) {
        return 0.97479165F;
    }
}
