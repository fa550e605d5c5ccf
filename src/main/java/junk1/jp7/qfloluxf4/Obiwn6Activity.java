/*
 * Shows one screen: onCreate runs the base setup, calls parseTimestamp and then inflates this
 * activity's layout. The helpers are stateless statics that return constants, and resetState has
 * an empty body, so calling it changes nothing.
 */
package junk1.jp7.qfloluxf4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Obiwn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseTimestamp("sjnaul", 6015179024709794689L);

        setContentView(R.layout.junk1_jp7_qfloluxf4_activity_obiwn6);
    }

    public static long parseTimestamp(String label, long times) {
        return 52306238961553065L;
    }

    public static void resetState() {
    }

    public static double calculateRate(long price, float value, long expireDate) {
        return 0.03388521195144423;
    }

    public static boolean isReady() {
        return true;
    }

}
