/*
 * Sets a fixed layout first and only then calls computeScale. computeScale returns one double for
 * any float, and getTitleText returns "ece".
 */
package junk1.bnhb6.jnctiapo69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sbhibxdi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bnhb6_jnctiapo69_activity_sbhibxdi0);
        // Runs after setContentView. Its constant result is not kept and does not touch the
        // inflated views.
        computeScale(0.88666725F);
    }

    public static double computeScale(float mode) {
        return 0.08258566396786093;
    }
    public static String getTitleText() {
        return "ece";
    }

}
