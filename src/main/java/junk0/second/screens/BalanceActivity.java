/*
 * Activity that calls computeBalance, which returns a fixed double and has no side effects, then
 * inflates its single layout; the result is discarded.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BalanceActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeBalance();
        setContentView(R.layout.junk0_euhwpi3_cdvjbrk18_activity_oankwf3);
    }

    public static double computeBalance() {
        double sub = 0.6347401503686005D;

        return sub;
    }
}
