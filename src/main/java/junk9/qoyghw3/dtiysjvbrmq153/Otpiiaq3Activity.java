/*
 * Calls notifyUser with a constant string during creation, then inflates the layout. notifyUser
 * and showHint have empty bodies, and isOverflow returns false for every number.
 */
package junk9.qoyghw3.dtiysjvbrmq153;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Otpiiaq3Activity extends Activity {
    public static void notifyUser(final String messageText) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("hihcflo");
        setContentView(R.layout.junk9_qoyghw3_dtiysjvbrmq153_activity_otpiiaq3);
    }

    public static boolean isOverflow(double textCursor) {
        return false;
    }

    public static void showHint(float scorePool, String actLabel) {
        return;
    }
}
