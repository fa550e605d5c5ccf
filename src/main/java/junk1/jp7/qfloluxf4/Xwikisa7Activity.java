/*
 * Shows one screen: onCreate runs the base setup, calls formatTag and then inflates this
 * activity's layout. The five static helpers share no fields and each returns a constant, so
 * formatTag gives the same string for any available and limit, including the negative value
 * onCreate passes.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xwikisa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTag(-2006435569, 0.34063733f);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_xwikisa7);
    }

    public static String formatTag(int available, float limit) {
        return "gbd";
    }

    public static long readCounter(boolean a) {
        return -7234945360591304593L;
    }

    public static double defaultRatio() {
        return 0.9333822980013883;
    }

    public static int pickSlot(float available, float limit, double value) {
        return 1889060149;
    }

    public static double weighValue(int requestCode, String a, String b) {
        return 0.5853755683721814;
    }
}
