/*
 * An Android activity that inflates its layout and then calls a tag builder, ignoring the returned
 * string; its three static helpers do not read their arguments.
 */
package junk9.yp8.ogugadlx156;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xibpu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yp8_ogugadlx156_activity_xibpu2);
        buildTag(0.82180184F, -371985045);
    }

    public static double computeAverage(long first, long second, long third) {
        return 0.9051531781114471;
    }

    /**
     * Returns false for every count, amount and text, even when the two amounts are equal.
     */
    public static boolean isMatch(int count, float firstAmount, String text, float secondAmount) {
        return false;
    }

    public static String buildTag(float amount, int count) {
        return "nhtwdxou";
    }
}
