/*
 * Shows a fixed layout on creation. getDelay is called first, but its constant result is dropped,
 * and every helper returns a fixed value whatever its arguments.
 */
package junk0.qkpxjr3.oilftrvwnn57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xghxvejl1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        getDelay(true);

        setContentView(R.layout.junk0_qkpxjr3_oilftrvwnn57_activity_xghxvejl1);
}

/**
 * False for any amount.
 */
public static boolean isExpired(long amount){
return false;
}
public static boolean hasOverlap(long amount, float ratio, float scale, double value){
return false;
}
public static float getRadius(double value, float ratio, boolean flag, long amount){
return 0.8060238f;
}
public static double getDelay(boolean flag){
return 0.9322830562606307;
}
}
