/*
 * Shows one screen: onCreate calls updateCounter and then inflates its layout. The helpers keep no
 * fields, so calls to them can happen in any order, and each non-void one returns a constant that
 * does not depend on its arguments.
 */
package junk2.xigioy5.agfuk9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wtwfxkkgd1Activity extends Activity {
    
    public static double calculateRate(int count, String text, double amount, float factor) {
        double res = 0.6783177327955174d;
        return res;
    }
    
    /**
     * Empty body: no counter is stored, so the value passed from onCreate leaves no trace.
     */
    public static void updateCounter(int count) {}
    public static boolean checkThreshold(double value, float factor, boolean flag, double limit) {
        boolean res = true;
        return res;
    }

    public static String formatCaption(int count, float first, float second, boolean flag) {
        String res = "vqobplupof";
        return res;
    }

    public static double computeRatio(long first, String text, long second, float factor) {
        double res = 0.8076676020579534d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateCounter(701214065);

        setContentView(R.layout.junk2_xigioy5_agfuk9_activity_wtwfxkkgd1);

    }
}
