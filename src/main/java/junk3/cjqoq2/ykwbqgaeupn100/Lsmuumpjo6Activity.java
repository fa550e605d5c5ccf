/*
 * Activity that only inflates its layout in onCreate; its static scaleBy and getColorCode return
 * constants regardless of the values or highlight flag passed in.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lsmuumpjo6Activity extends Activity {

    public static float scaleBy(final long value1, final long value2) {
        return 0.82307863f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_lsmuumpjo6);
    }

    public static int getColorCode(final boolean highlight) {
        return -506507735;
    }
}
