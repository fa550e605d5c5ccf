/*
 * Activity that inflates its layout and then asks isEnabled for a flag; isEnabled and getTokenId
 * return constants without reading their arguments.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Odxpunrhh11Activity extends Activity {

    public static long getTokenId(final int color, final boolean transparent, final long density, final String id) {
        return 6059523449103744495L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_odxpunrhh11);

        // isEnabled returns true for false input as well, so the argument here does not change the
        // outcome.
        boolean tmpBool = isEnabled(true);
    }

    public static boolean isEnabled(final boolean value) {
        return true;
    }
}
