/*
 * Defines a screen that calls a static int helper, which returns a fixed value for any arguments,
 * before setting its layout.
 */
package junk8.okivx4.jkngeob104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vberhi5Activity extends Activity {
    public static int computeInt(float value, boolean firstFlag, double otherValue,
            boolean secondFlag) {
        return -1699611660;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the flags nor the values affect the result, and the result is not kept.
        computeInt(0.6494173f, true, 0.6301769967765757,
            false);
        setContentView(R.layout.junk8_okivx4_jkngeob104_activity_vberhi5);
    }
}
